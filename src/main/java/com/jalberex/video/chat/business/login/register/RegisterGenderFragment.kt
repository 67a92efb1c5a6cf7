/*
 * Registration step where the user picks male or female; the choice is kept in gender as 1 or 2,
 * with 0 meaning none yet, and is reported under the key "gender". Each choice restyles both
 * buttons so exactly one looks selected and enables Next. Next then logs an event and asks the
 * host activity to advance. As the first shown step here, it hides the back arrow.
 */
package com.jalberex.video.chat.business.login.register

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.databinding.FragmentRegisterGenderBinding
import com.videochat.video.R
import unnamed.Analytics
import com.jalberex.video.chat.base.lifecycleActivity

class RegisterGenderFragment : BaseRegisterPage<FragmentRegisterGenderBinding>() {
    override fun initView() {
        binding.clTitleContainer.run {
            textTitle.setText(R.string.edit_sex)
            textTip.setText(R.string.choose_sex_tip)
            // Tip text is tinted with the same color the unselected female button uses.
            textTip.setTextColor(ContextCompat.getColor(BMApplication.getContext()!!, R.color.match_main_diamond_not_enough))
        }
        // Back is hidden, so the click listener set below has no visible target on this page.
        binding.layoutNavigation.ivBack.visibility = View.GONE
        binding.tvMale.setOnClickListener(::onMaleClick)
        binding.tvFemale.setOnClickListener(::onFemaleClick)
        binding.layoutNavigation.tvNext.isEnabled = false // the bar is shared; Next waits for a gender here
        binding.layoutNavigation.tvNext.setOnClickListener(::onNextClick)
        binding.layoutNavigation.ivBack.setOnClickListener(::onBackClick)
    }

    /**
     * Reached through Next, gender is 1 or 2; before any choice it returns 0.
     */
    override fun getResultParams(): Pair<String, Any?> {
        return "gender" to gender
    }

    private fun onMaleClick(view: View) {
        gender = 1
        setMaleSelected(true)
        setFemaleSelected(false)
        // Next is enabled on either choice, so proceeding is possible only after a gender has been
        // picked.
        binding.layoutNavigation.tvNext.isEnabled = true
    }

    private fun onFemaleClick(view: View) {
        // 2 marks female; both buttons are restyled so the male one drops its selected look.
        gender = 2
        setMaleSelected(false)
        setFemaleSelected(true)
        binding.layoutNavigation.tvNext.isEnabled = true
    }

    private fun onNextClick(view: View) {
        Analytics.logEvent("gender_next")
        proceedToNextStep()
    }

    private fun onBackClick(view: View) {
        lifecycleActivity?.onBackPressed()
    }

    /**
     * Selected uses the filled male shape with white text; unselected uses the outline shape with
     * the blue color, and the female counterpart below mirrors this.
     */
    fun setMaleSelected(selected: Boolean) {
        if (selected) {
            binding.tvMale.setBackgroundResource(R.drawable.shape_register_gender_male_selected)
            binding.tvMale.setTextColor(Color.WHITE)
        } else {
            binding.tvMale.setBackgroundResource(R.drawable.shape_register_gender_male_unselected)
            binding.tvMale.setTextColor(ContextCompat.getColor(BMApplication.getContext()!!, R.color.color_487CFF))
        }
    }

    fun setFemaleSelected(selected: Boolean) {
        if (selected) {
            binding.tvFemale.setBackgroundResource(R.drawable.shape_register_gender_female_selected)
            binding.tvFemale.setTextColor(Color.WHITE)
        } else {
            binding.tvFemale.setBackgroundResource(R.drawable.shape_register_gender_female_unselected)
            binding.tvFemale.setTextColor(ContextCompat.getColor(BMApplication.getContext()!!, R.color.match_main_diamond_not_enough))
        }
    }

    // Selected gender
    var gender: Int = 0
        /**
         * Only the two click handlers change it, so outside code can read the choice but not set
         * it.
         */
        private set

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int = R.layout.fragment_register_gender

    companion object {
        fun newInstance() = RegisterGenderFragment()
    }
}
