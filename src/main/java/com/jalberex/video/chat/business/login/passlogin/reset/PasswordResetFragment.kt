/*
 * Lets the user enter a new password twice and submit it. Each edit in either field reruns
 * validateInputs, which updates the error tip. The confirm button reruns it and, only when it
 * returns true, sends the trimmed first password through the injected view model's reset in the
 * lifecycle scope. On success it shows a toast and closes the activity; on failure it shows an
 * error toast.
 */
package com.jalberex.video.chat.business.login.passlogin.reset

import android.view.View
import android.widget.Toast

import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope

import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.ActivityPasswordResetBinding
import com.videochat.video.R

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.PasswordValidator
import unnamed.onFailure
import unnamed.onSuccess

class PasswordResetFragment: BaseSimpleFragment<ActivityPasswordResetBinding>() {
    @Inject
    lateinit var vm: ResetPassViewModel

    override fun init() {
        // binding is nullable here; when it is null, init returns without wiring any listeners.
        val bind = binding ?: return
        bind.backIcon.setOnClickListener { activity?.finish() }


        bind.newPassEt1.addTextChangedListener {
            validateInputs(bind)
        }

        bind.newPassEt2.addTextChangedListener {
            validateInputs(bind)
        }

        bind.confirm.setOnClickListener {
            if (!validateInputs(bind)) {
                return@setOnClickListener
            }

            // validateInputs has just confirmed both trimmed fields are equal, so sending only the
            // first field is enough.
            val pwd = bind.newPassEt1.text.toString().trim()
            // lifecycleScope cancels this request if the fragment's lifecycle is destroyed before
            // it completes.
            lifecycleScope.launch {
                vm.reset(pwd)
                    .onSuccess {
                        activity?.let { host -> Toast.makeText(host,
                            R.string.commit_success, Toast.LENGTH_SHORT).show() }
                        activity?.finish()
                    }
                    .onFailure { code, error, response ->
                        val message = getString(R.string.new_password_error)
                        activity?.let { host -> Toast.makeText(host,
                            message, Toast.LENGTH_SHORT).show() }
                    }
            }
        }
    }

    override fun onEmptyHook() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_password_reset
    }

    /**
     * Runs three checks in order: both fields non-blank, both accepted by PasswordValidator, then
     * equal. The first check that fails sets the tip text and returns false. For example, "abc1 "
     * and "abc1" trim to the same value, so if the validator accepts it, the tip hides and the
     * method returns true.
     */
    private fun validateInputs(binding: ActivityPasswordResetBinding): Boolean {
        val newPassword = binding.newPassEt1.text?.toString()?.trim()
        val confirmPassword = binding.newPassEt2.text?.toString()?.trim()

        // 检查密码是否为空
        if (newPassword.isNullOrBlank() || confirmPassword.isNullOrBlank()) {
            binding.passwordErrorTip.visibility = View.VISIBLE
            binding.passwordErrorTip.setText(R.string.profile_set_input_empty)
            return false
        }else{
            val isInvalidPwd = !PasswordValidator.isValidPassword(newPassword) || !PasswordValidator.isValidPassword(confirmPassword)
            if(isInvalidPwd){
                binding.passwordErrorTip.visibility = View.VISIBLE
                binding.passwordErrorTip.setText(R.string.new_password_require)
                return false
            }else{
                if(newPassword != confirmPassword){
                    binding.passwordErrorTip.visibility = View.VISIBLE
                    binding.passwordErrorTip.setText(R.string.new_password_error)
                } else {
                    binding.passwordErrorTip.visibility = View.GONE
                }
                return newPassword == confirmPassword
            }
        }
    }
}
