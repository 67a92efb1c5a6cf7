/*
 * Registration step that picks a birth date with day, month and year wheels and reports it under
 * the key "bitthday" as the time value of the picker's date. Its navigation bar leads forward to
 * the next step or back through the activity.
 */
package com.jalberex.video.chat.business.login.register

import android.view.View
import com.jalberex.video.chat.common.WheelDatePicker
import com.jalberex.video.chat.databinding.FragmentRegisterBirthdayBinding
import com.videochat.video.R
import unnamed.Analytics
import com.jalberex.video.chat.base.lifecycleActivity

class RegisterBirthdayFragment : BaseRegisterPage<FragmentRegisterBirthdayBinding>() {
    /**
     * Lazy so the wheels are bound only when first used in initView, after the binding exists;
     * cyclic false stops the wheels wrapping from end to start.
     */
    val datePicker by lazy {
        WheelDatePicker(
            binding.dayWheelView,
            binding.monthWheelView,
            binding.yearWheelView
        ).apply {
            cyclic = false
        }
    }

    override fun initView() {
        datePicker.setSelectedDate()

        binding.clTitleContainer.run {
            textTitle.setText(R.string.register_birthday)
            textTip.setText(R.string.register_birthday_tips)
        }
        binding.layoutNavigation.run {
            // Next is enabled at once, so no choice is required before proceeding from this page.
            tvNext.isEnabled = true
            tvNext.setOnClickListener(::onNextClick)
            ivBack.setOnClickListener(::onBackClick)
        }
    }

    override fun getResultParams(): Pair<String, Any?> {
        // The key is returned exactly as spelled here, so whatever collects the results must read
        // this same string.
        return "bitthday" to datePicker.getDate().time
    }

    private fun onNextClick(view: View) {
        Analytics.logEvent("birthday_next")
        proceedToNextStep()
    }

    private fun onBackClick(view: View) {
        Analytics.logEvent("birthday_return")
        lifecycleActivity?.onBackPressed()
    }

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int = R.layout.fragment_register_birthday

    companion object {
        fun newInstance() = RegisterBirthdayFragment()
    }
}
