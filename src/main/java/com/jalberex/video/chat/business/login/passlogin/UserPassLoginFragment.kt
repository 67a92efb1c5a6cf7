/*
 * Drives the password login screen. The login button stays enabled only while an ID is entered and
 * PasswordValidator accepts the password. A tap sends the parsed ID and the trimmed password to
 * PassLoginViewModel and shows a loading indicator. The error, tip, reset and success observers
 * each dismiss that indicator, then show an error dialog, an inline tip, the password reset screen
 * or MainActivity. For new profiles the fragment runs ProfileHelper's check and only then hands
 * the response back to handleLoginResponse.
 */
package com.jalberex.video.chat.business.login.passlogin

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.databinding.ActivityUserPassLoginBinding
import com.jalberex.video.chat.util.jumpToActivity
import com.jalberex.video.chat.util.switchToActivity
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.ErrorDialog
import javax.inject.Inject
import unnamed.PasswordValidator
import unnamed.ProfileHelper
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getBinding

class UserPassLoginFragment : BaseSimpleFragment<ActivityUserPassLoginBinding>() {
    @Inject
    lateinit var vm : PassLoginViewModel
    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * Lazy, so the injected userViewModel is first read when the loginResponse observer uses it.
     */
    private val profileHelper: ProfileHelper by lazy { ProfileHelper(userViewModel) }

    companion object {
        fun create() = UserPassLoginFragment()
        const val TAG = "PasswordLoginFragment"
    }

    /**
     * No-op TextWatcher, so the two input listeners override only afterTextChanged.
     */
    abstract class TextWatcherAdapter : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun updateButtonState() {
        getBinding()?.apply {
            // Hidden first on each edit, which also clears a server message left by toastLiveData;
            // it comes back only while the input is invalid.
            passwordErrorTip.visibility = View.GONE
            // Example: ID "123" with a password that PasswordValidator rejects leaves the button
            // disabled and shows the requirement text.
            btnLogin.isEnabled = !TextUtils.isEmpty(etInputId.text) && PasswordValidator.isValid(etInputPassword.text?.toString())
            if (btnLogin.isEnabled) {
                btnLogin.setClickable(true)
            } else {
                // 常显错误提示并禁用点击（灰色不可点击）
                passwordErrorTip.visibility = View.VISIBLE
                passwordErrorTip.text = getString(R.string.new_password_require)
                btnLogin.setClickable(false)
            }
        }
    }

    override fun initView() {
        BuriedPointManager.track("password_login_arrive")
        getBinding()?.apply {
            backIcon.setOnClickListener {
                PPLog.d(TAG, "点击返回按钮")
                lifecycleActivity?.finish()
            }
            // Reached only for new profiles. The login completes only if checkProfile invokes the
            // callback, which passes the same response to handleLoginResponse.
            vm.loginResponseLiveData.observe(this@UserPassLoginFragment) { response ->

                response.data?.let {
                    profileHelper.checkProfile(it.profile.uid, this@UserPassLoginFragment) {
                        vm.handleLoginResponse(it)
                    }
                }
            }
            clearIcon.setOnClickListener {
                etInputId.setText("")
            }
            visibleIcon.setOnClickListener {
                PPLog.d(TAG, "点击设置密码是否可见")
                // Compares the whole inputType with the exact value set in the else branch. Any
                // other type, including the hidden PASSWORD|CLASS_TEXT value, counts as hidden, so
                // a tap switches it to visible.
                if (etInputPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    // 如果当前是可见密码，切换为隐藏密码
                    visibleIcon.setImageResource(R.drawable.ic_pass_gone) // 使用隐藏图标
                    etInputPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                } else {
                    // 如果当前是隐藏密码，切换为可见密码
                    visibleIcon.setImageResource(R.drawable.ic_password_visible) // 使用可见图标
                    etInputPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                // 更新 EditText 光标位置，确保显示时光标位于文本末尾
                Selection.setSelection(etInputPassword.text, etInputPassword.text.length)
            }
            etInputId.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                }
            })

            etInputPassword.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                }
            })

            btnLogin.setOnClickListener {
                PPLog.d(TAG, "点击登录")
                // Text that is not a valid Long, such as "abc" or a number past Long.MAX_VALUE,
                // throws and becomes 0L. The check below treats that like an empty ID, and treats
                // "0" the same way.
                val uid = try {
                    etInputId.text.toString().toLong()
                } catch (e: Exception)  {
                    0L
                }
                if(uid==0L){
                    lifecycleActivity?.apply {
                        Toast.makeText(this, R.string.please_input_id, Toast.LENGTH_SHORT).show()
                    }
                    etInputId.setText("")
                    return@setOnClickListener
                }
                // The password is trimmed here, and the ViewModel still rejects it if it is blank.
                vm.passwordLogin(
                    uid,
                    etInputPassword.text.toString().trim()
                )
                // The loading indicator stays up until an observer below or onStop dismisses it.
                showLoading()

            }

            // Errors also post to toastLiveData, so a failed login shows both this dialog and the
            // inline tip.
            vm.errorMessageLiveData.observe(this@UserPassLoginFragment) { error ->

                dismissLoading()
                error.data?.let { errorMessage ->
                    ErrorDialog(requireContext(), errorMessage).show()
                }
            }
            // Temporary-password login: the field is cleared before the reset screen opens.
            vm.passwordCheckLiveData.observe(this@UserPassLoginFragment) { _ ->

                dismissLoading()
                etInputPassword.setText("")
                this@UserPassLoginFragment.jumpToActivity(PasswordResetActivity::class)
            }

            vm.loginSuccessLiveData.observe(this@UserPassLoginFragment) { _ ->
                dismissLoading()
                // Reached once handleLoginResponse finishes, whether the ViewModel called it
                // directly or the profile check above did.
                this@UserPassLoginFragment.switchToActivity(MainActivity::class)
            }
            
            vm.toastLiveData.observe(this@UserPassLoginFragment) { message ->
                if (message.isNullOrBlank()) {
                    passwordErrorTip.visibility = View.GONE
                } else {
                    passwordErrorTip.visibility = View.VISIBLE
                    passwordErrorTip.text = message
                }
                dismissLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_pass_login
    }

    override fun onEmptyHook() {
    }

    /**
     * Dismisses the indicator so it does not remain if the screen stops before a result arrives.
     */
    override fun onStop() {
        super.onStop()
        dismissLoading()
    }
}
