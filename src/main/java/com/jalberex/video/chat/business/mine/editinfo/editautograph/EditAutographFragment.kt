/*
 * Edits the user's signature. The text field is filled from UserConfig.signature, input is capped
 * by EditAutographLengthFilter, and a counter and the enabled state of the toolbar's save button
 * follow each edit. Saving sends the text through EditAutographViewModel and observes the returned
 * LiveData. On SUCCESS with code 0 it stores the returned profile in UserConfig, reports RESULT_OK
 * and finishes the activity; otherwise it shows an error. A loading indicator is shown on LOADING
 * and dismissed on SUCCESS or ERROR.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentEditAutographBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.FontTextView
import com.videochat.video.R

import unnamed.ActivityHelper
import javax.inject.Inject
import unnamed.Resource
import unnamed.TextLengthUtil
import unnamed.toast
import com.jalberex.video.chat.base.lifecycleActivity

class EditAutographFragment : BaseSimpleFragment<FragmentEditAutographBinding>() {

    @Inject
    lateinit var vm: EditAutographViewModel

    /**
     * Read once when the fragment is created. onSaveClick compares against it to skip saving
     * unchanged text.
     */
    var signature = UserConfig.signature.orEmpty()

    /**
     * The input filter receives 160, while the maximum shown beside the counter is maxLength / 2,
     * i.e. 80.
     */
    val maxLength = 160

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.hideSoftKeyboard(it) }
        initClickListeners()
        initToolBar(binding.toolbar)
        initInput()
    }

    private fun initToolBar(parent: View) {
        parent.run {
            findViewById<FontTextView>(R.id.tv_toolbar_title).setText(R.string.edit_autograph)
            findViewById<FontTextView>(R.id.tv_toolbar_right_text)?.let {
                with(it) {
                    setText(R.string.save)
                    setBackgroundResource(R.drawable.selector_enable_save_btn)
                    setPadding(
                        AppUtils.dp2px(16),
                        AppUtils.dp2px(7),
                        AppUtils.dp2px(16),
                        AppUtils.dp2px(7)
                    )
                    setTextColor(ContextCompat.getColor(parent.context!!, R.color.white))
                    // The toolbar is passed along so the save and result handlers can take their
                    // toast context from it.
                    setOnClickListener { onSaveClick(parent, it) }
                }
            }
        }
    }

    private fun initInput() {
        binding.etAutograph.let {
            with(it) {
                filters = arrayOf<InputFilter>(EditAutographLengthFilter(maxLength))
                // The watcher is attached before setText, so filling in the stored signature
                // already runs afterTextChanged, which sets the counter and the save button's
                // enabled state.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The counter uses TextLengthUtil.getLength, not String.length. The save
                        // button is enabled only while the field is non-empty.
                        binding.setCurrentLength(TextLengthUtil.getLength(binding.etAutograph.text.toString()))
                        binding.toolbar.findViewById<FontTextView>(R.id.tv_toolbar_right_text)
                            .isEnabled = !TextUtils.isEmpty(binding.etAutograph.text.toString())
                    }
                })
                setText(signature)
                // Places the cursor after the prefilled text.
                setSelection(signature.length)
                binding.setCurrentLength(TextLengthUtil.getLength(binding.etAutograph.text.toString()))
                binding.setMaxLength(maxLength / 2)
            }
        }
    }

    private fun initClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(it: View) {
        lifecycleActivity?.finish()
    }

    private fun onSaveClick(toolbar: View, it: View) {
        val autograph = binding.etAutograph.text.toString()
        // Unchanged text returns silently, with no request and no toast.
        if (signature == autograph) return
        when {
            // An empty field shows a toast instead of sending a request.
            autograph.isEmpty() -> {
                toolbar.context?.run { toast(R.string.profile_set_input_empty) }
            }

            else -> {
                // Each accepted click starts a new request and observes its own LiveData, using
                // this fragment as the lifecycle owner.
                vm
                    .updateSignature(autograph)
                    .observe(this@EditAutographFragment) { handleSaveResult(toolbar, it) }
            }
        }
    }

    private fun handleSaveResult(
        toolbar: View,
        v: Resource<UserProfileSet.UserProfileSetRes>?
    ) {
        // A null resource or status falls through to the empty else branch and does nothing.
        when (v?.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                // A SUCCESS status still needs code 0 to count as accepted. Any other code goes to
                // showErrorCode and the screen stays open.
                if (v?.data?.code == 0) {
                    UserConfig.updateProfile(v.data?.profile)
                    toolbar.context?.run { toast(R.string.profile_set_success) }
                    // Sets RESULT_OK for the launching activity before finishing.
                    lifecycleActivity?.setResult(Activity.RESULT_OK)
                    lifecycleActivity?.finish()
                } else {
                    AppUtils.showErrorCode(this, v?.data?.code)
                }
            }
            ApiState.ERROR -> {
                AppUtils.showErrorMessage(this, v?.message.toString())
                dismissLoading()
            }
            ApiState.LOADING -> showLoading()
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_autograph
    }

    override fun initData() {
    }

    companion object {
        fun newInstance() = EditAutographFragment()
    }
}
