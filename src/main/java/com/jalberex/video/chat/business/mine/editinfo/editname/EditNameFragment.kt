/*
 * Lets the user edit their username and saves it through EditNameViewModel, which returns LiveData
 * that the fragment observes. initView wires the toolbar save button, the clear button and a text
 * watcher that keeps the width counter, clear button and save button in sync with the field. A
 * save click trims the input and filters out unchanged, empty or already current names. Otherwise
 * it sends the update and routes each Resource state to onProfileResult, which toggles loading,
 * stores the returned profile and closes the activity with RESULT_OK on code 0.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentEditNameBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Resource
import unnamed.ToastCompat
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class EditNameFragment : BaseSimpleFragment<FragmentEditNameBinding>() {

    companion object {
        val factory = Factory()

        private fun onSaveClick(fragment: EditNameFragment, toolbar: BMToolBar, view: View) {
            val name = fragment.binding.editText.text.toString().trim()
            // Saving a name equal to the one shown at start does nothing, not even closing the
            // screen.
            if (name == fragment.originalName) return

            if (name.isEmpty()) {
                val activity: BaseActivity? = toolbar.activity
                if (null != activity) {
                    ToastCompat.makeText(activity, R.string.profile_set_input_empty, Toast.LENGTH_SHORT).show()
                }
                return
            }
            // A name equal to the stored username closes the screen without a request or a result
            // code.
            if (name == UserConfig.username) {
                val activity = fragment.lifecycleActivity
                activity?.finish()
                return
            }
            // Observation is tied to the fragment's lifecycle, so results stop arriving once it is
            // destroyed.
            fragment.vm.updateName(name).observe(fragment) {
                onProfileResult(fragment, toolbar, it)
            }
        }

        private fun onProfileResult(fragment: EditNameFragment, toolbar: BMToolBar, v: Resource<UserProfileSet.UserProfileSetRes>?) {
            // A null emission is ignored.
            v ?: return
            when (v.status) {
                ApiState.SUCCESS -> {
                    fragment.dismissLoading()
                    // A SUCCESS transport state can still carry a nonzero server code, which is
                    // shown as an error and leaves the screen open.
                    if (v.data?.code == 0) {
                        UserConfig.updateProfile(v.data?.profile)
                        val context: BaseActivity? = toolbar.activity
                        if (null != context) {
                            ToastCompat.makeText(context, R.string.profile_set_success, Toast.LENGTH_SHORT).show()
                        }
                        val activity: Activity? = fragment.lifecycleActivity
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        AppUtils.showErrorCode(fragment, v.data?.code)
                    }

                }
                ApiState.ERROR -> {
                    AppUtils.showErrorMessage(fragment, v.message.toString())
                    fragment.dismissLoading()
                }
                ApiState.LOADING -> {
                    fragment.showLoading()
                }
            }
        }

        private fun onClearClick(fragment: EditNameFragment, view: View) {
            fragment.binding.editText.setText("")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_name
    }

    override fun onEmptyHook() {
    }


    @Inject
    lateinit var vm: EditNameViewModel

    /**
     * Captured from UserConfig when the fragment is constructed, falling back to an empty string
     * if there is no username.
     */
    var originalName = UserConfig.username ?: ""
    val maxLength = 18
    val inputLength: Int
        get() {
            return this.binding.editText.text.toString().length
        }

    // Characters that take more than two bytes in the charset count as two units
    private fun unitWidth(c: Char): Int {
        // For example, 'a' encodes to 1 byte and counts as 1, 'é' encodes to 2 bytes and counts as
        // 1, and '中' encodes to 3 bytes and counts as 2.
        return if (c.toString().toByteArray(Charsets.UTF_8).size > 2) 2 else 1
    }

    /**
     * Sums unitWidth over the string, so "ab中" measures 1 + 1 + 2 = 4. Null or empty input gives
     * 0.
     */
    private fun measureUnits(s: String?): Int {
        if (TextUtils.isEmpty(s)) {
            return 0
        } else {
            var charLength = 0

            for (c in s!!) {
                charLength += unitWidth(c)
            }

            return charLength
        }
    }

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.init(it) }
        // The cast assumes the hosting activity is a BaseActivity.
        val toolbar = BMToolBar(binding.root, this.lifecycleActivity as BaseActivity)
        toolbar.setTitle(originalName)

        toolbar.rightText?.apply {
            setText(R.string.save)
            setBackgroundResource(R.drawable.selector_enable_save_btn)
            setPadding(AppUtils.dp2px( 16), AppUtils.dp2px( 7), AppUtils.dp2px( 16), AppUtils.dp2px( 7))
            // toolbar.activity is force-unwrapped here, so it must be non-null when the view is
            // built.
            setTextColor(ContextCompat.getColor(toolbar.activity!!, R.color.white))
            setOnClickListener {
                onSaveClick(this@EditNameFragment, toolbar, it)
            }
        }

        binding.editText.filters = arrayOf<InputFilter>(EditAutographLengthFilter(maxLength))
        // The watcher is registered before the initial setText, so loading originalName already
        // sets the counter, the clear button and the save button.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.setCount(measureUnits(binding.editText.text.toString()))
                if (binding.editText.text.isEmpty()) {
                    binding.clearButton.visibility = View.GONE
                } else {
                    binding.clearButton.visibility = View.VISIBLE
                }
                // Save is enabled only while the field is not empty. Whitespace-only text still
                // enables it, and onSaveClick then rejects it after trimming.
                toolbar.rightText.isEnabled = !TextUtils.isEmpty(binding.editText.text.toString())
            }
        })
        binding.editText.setText(originalName)
        // The cursor is moved to the end only when the original name measures at most maxLength
        // units.
        if (measureUnits(originalName) <= maxLength) {
            binding.editText.setSelection(originalName.length)
        }
        binding.setCount(measureUnits(binding.editText.text.toString()))
        // The displayed maximum is 18, and the count shows the length measured in the same units.
        binding.setMaxCount(maxLength)
        binding.clearButton.setOnClickListener {
            onClearClick(this, it)
        }

    }

    class Factory {
        fun create(): EditNameFragment {
            return EditNameFragment()
        }
    }

}
