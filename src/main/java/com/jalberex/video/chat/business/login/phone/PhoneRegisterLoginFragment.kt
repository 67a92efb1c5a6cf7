/*
 * Drives a phone-number screen that either registers and logs in a user or, when the host
 * activity's intent carries a true "bind" extra, binds the phone to the current account. initView
 * wires the inputs: text watchers keep the shared register request builder in LoginCache and the
 * Next button state in step, a country picker fills the dialing code, and the send-code button
 * posts an SMS request. Tapping Next stores the padded dialing code plus number as thirdId. It
 * then either calls bindAccount or posts the built request to registerReq, and the replies come
 * back through observed LiveData into the companion handlers. Each handler branches on the
 * response code, then saves the profile and opens profile setup or the main screen, or finishes
 * the activity.
 */
package com.jalberex.video.chat.business.login.phone

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.belderia.pepper.proto.UserBind
import com.belderia.pepper.proto.UserRegister
import com.belderia.pepper.proto.UserSendSms
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.main.perfect.PerfectTipDialog
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeActivity
import com.jalberex.video.chat.business.selectcountry.SelectCountryViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentPhoneRegisterLoginBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.launchActivity
import com.jalberex.video.chat.util.handleRequestState as onEmptyWith
import com.jalberex.video.chat.util.openActivity
import com.jalberex.video.chat.util.startMainActivity
import com.videochat.video.R
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.BindAlertHelper
import unnamed.CountryModel
import unnamed.CountrySelection
import unnamed.LoginCache
import unnamed.LoginHelper
import unnamed.Resource
import unnamed.SessionInitializer
import unnamed.UserStateManager
import unnamed.ActivityHelper
import unnamed.showDialog
import com.jalberex.video.chat.base.lifecycleActivity

class PhoneRegisterLoginFragment : BaseSimpleFragment<FragmentPhoneRegisterLoginBinding>() {
    /**
     * Dialing code without the plus sign, left-padded to four digits. Only onSendCodeClick fills
     * it in, so onNextClick reads an empty string if a code was never requested.
     */
    var areaCode = ""
    lateinit var selectCountryViewModel: SelectCountryViewModel
    lateinit var userViewModel: UserViewModel
    /**
     * Lazy because userViewModel is lateinit: the first access must come after initView has
     * assigned it, or it throws.
     */
    private val loginHelper by lazy { LoginHelper(userViewModel) }

    companion object {
        fun newInstance(): PhoneRegisterLoginFragment {
            return PhoneRegisterLoginFragment()
        }

        /**
         * Callback target of Adjust.getGoogleAdId in onNextClick. Fills the shared register
         * builder with the Adjust id, or the literal fallback when Adjust has none, and with the
         * stored Adjust JSON. A non-null id is also saved to UserConfig, so the next Next tap
         * takes the synchronous branch. Posting to registerReq starts registration.
         */
        private fun onAdjustIdReady(fragment: PhoneRegisterLoginFragment, idfa: String?) {
            val commonProtoBuilder = LoginCache.getRegisterReqProtoBuilder()
            commonProtoBuilder.setAdid(Adjust.getAdid() ?: "Adjust Error")
            commonProtoBuilder.setAdjustJson(UserConfig.getAdjustJson())
            if (idfa != null) {
                UserConfig.setAdvertisingId(idfa)
                commonProtoBuilder.setIdfv(idfa)
            }
            fragment.userViewModel.registerReq.setValue(commonProtoBuilder.build())
        }

        /**
         * Handles the bindAccount reply in bind mode. Only a SUCCESS status with code 0 counts:
         * the profile's bind list is saved, a toast is shown and the host activity finishes with
         * RESULT_OK. Any other code goes to AppUtils.showError, and other statuses are left to
         * onEmptyWith.
         */
        private fun onBindResult(
            fragment: PhoneRegisterLoginFragment,
            result: Resource<UserBind.UserBindRes>?
        ) {
            fragment.onEmptyWith(result)
            if (result?.status == ApiState.SUCCESS) {
                if (result.data?.code == 0) {
                    UserConfig.setBindInfos(result.data!!.profile?.bindInfosList)
                    fragment.lifecycleActivity?.let { activity ->
                        Toast.makeText(activity, R.string.bind_phone_sucess, Toast.LENGTH_SHORT).show()
                    }
                    fragment.lifecycleActivity?.setResult(Activity.RESULT_OK)
                    fragment.lifecycleActivity?.finish()
                } else {
                    AppUtils.showError(fragment.context!!, result.data?.code)
                }
            }
        }

        private fun onSendCodeClick(fragment: PhoneRegisterLoginFragment, view: View) {
            Analytics.logEvent("send_phonecode")
            Analytics.logEvent("send_verification_code")
            // Validation order: a country must be chosen first, judged by the label still showing
            // the placeholder string; then the number must be non-blank. Only after both checks
            // pass is a request built.
            if (fragment.binding.tvAreaCode.text == fragment.getString(R.string.area_code)) {
                fragment.lifecycleActivity?.let { context ->
                    Toast.makeText(context, R.string.please_input_country, Toast.LENGTH_SHORT).show()
                }
            } else if (fragment.binding.etMobilePhone.text.toString().trim() == "") {
                fragment.lifecycleActivity?.let { context ->
                    Toast.makeText(context, R.string.input_mobilephone_tip, Toast.LENGTH_SHORT).show()
                }
            } else {
                var countryCode = fragment.binding.tvAreaCode.text.toString()
                countryCode = countryCode.replace("+", "")
                fragment.areaCode = countryCode
                // pad the dialing code with leading zeros to four digits
                fragment.areaCode = when (fragment.areaCode.length) {
                    1 -> "000${fragment.areaCode}"
                    2 -> "00${fragment.areaCode}"
                    3 -> "0${fragment.areaCode}"
                    else -> fragment.areaCode
                }
                // Example: the label "+44" becomes "44" and is padded to "0044", so with the
                // number "12345" the mobile sent is "004412345". Codes of four or more digits are
                // kept as they are.
                val mobile = fragment.areaCode + fragment.binding.etMobilePhone.text.toString().trim()
                // The signature is a two-step hash: first over the app sign key joined with a
                // fixed suffix, then over that result joined with the full mobile string, so it
                // differs for every number.
                var sign = AppUtils.hash(AppConfig.getSignKey() + "pepper")
                sign = AppUtils.hash(sign + mobile)
                // Posting to sendSmsReq is the only send step here; the reply is handled by
                // onSendSmsResult through the sendSmsRes observer set in initView.
                fragment.userViewModel.sendSmsReq
                    .setValue(
                        UserSendSms.UserSendSmsReq.newBuilder()
                            .setMobile(mobile)
                            .setSignature(sign)
                            .build()
                    )
            }
        }

        /**
         * On SUCCESS with code 0, starts the countdown on the send-code view and tints it accent.
         * Other codes go to AppUtils.showError; other statuses reach only onEmptyWith.
         */
        private fun onSendSmsResult(
            fragment: PhoneRegisterLoginFragment,
            result: Resource<UserSendSms.UserSendSmsRes>?
        ) {
            fragment.onEmptyWith(result)
            if (result?.status == ApiState.SUCCESS) {
                if (result.data?.code == 0) {
                    fragment.binding.tvSendCode.startCountDown()
                    fragment.binding.tvSendCode.setTextColor(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.colorAccent
                        )
                    )
                } else {
                    AppUtils.showError(fragment.context!!, result.data?.code)
                }
            }
        }

        private fun onNextClick(
            fragment: PhoneRegisterLoginFragment,
            bind: Boolean,
            view: View
        ) {
            Analytics.logEvent("phone_next")

            // thirdId is built from the stored areaCode plus the untrimmed number text, while
            // thirdToken already holds the verification code copied in by the etVerifyCode
            // watcher.
            LoginCache.getRegisterReqProtoBuilder().setThirdId(
                fragment.areaCode + (fragment.binding.etMobilePhone.text)
            )

            // In bind mode the same thirdId and thirdToken go to bindAccount, and onBindResult
            // handles the reply; otherwise a register request is posted.
            if (bind == true) {
                fragment.userViewModel.bindAccount(
                    1,
                    LoginCache.getRegisterReqProtoBuilder().thirdId,
                    LoginCache.getRegisterReqProtoBuilder().thirdToken,
                    2
                ).observe(fragment) {
                    onBindResult(fragment, it)
                }
            } else {

                // If an advertising id is already stored, the request is filled and posted at
                // once. Otherwise the Google ad id is fetched asynchronously and onAdjustIdReady
                // posts it. Either way, registerRes delivers the reply to onRegisterResult.
                if (UserConfig.getAdvertisingId() != "") {
                    val commonProtoBuilder = LoginCache.getRegisterReqProtoBuilder()
                    commonProtoBuilder.setAdid(Adjust.getAdid() ?: "Adjust Error")
                    commonProtoBuilder.setIdfv(UserConfig.getAdvertisingId())
                    commonProtoBuilder.setAdjustJson(UserConfig.getAdjustJson())
                    fragment.userViewModel.registerReq
                        .setValue(LoginCache.getRegisterReqProtoBuilder().build())
                } else {
                    Adjust.getGoogleAdId(fragment.context) { idfa ->
                        onAdjustIdReady(
                            fragment,
                            idfa
                        )
                    }
                }
            }
        }

        /**
         * Branches on the code of a SUCCESS reply. Code 0 logs in, possibly after asking to switch
         * accounts; 14 offers to bind instead; 5 shows the server message in a PerfectTipDialog;
         * anything else goes to AppUtils.showError.
         */
        private fun onRegisterResult(
            fragment: PhoneRegisterLoginFragment,
            result: Resource<UserRegister.UserRegisterRes>?
        ) {
            fragment.onEmptyWith(result)
            if (result?.status == ApiState.SUCCESS) {
                if (result.data?.code == 0) {
                    // When the returned profile matches an already logged-in state, login waits
                    // for the user to confirm the switch. The early return keeps onLoginSuccess
                    // from running a second time without that confirmation.
                    if (LoginHelper.isAlreadyLoggedIn(result.data!!.profile)) {
                        fragment.loginHelper.confirmLoginSwitch(result.data!!.profile.uid, fragment) {
                            onLoginSuccess(result, fragment)
                        }
                        return
                    }
                    onLoginSuccess(result, fragment)
                } else if (result.data?.code == 14) {
                    // Confirming retries the same thirdId and thirdToken through bindAccount, with
                    // a last argument of 1 rather than the 2 used in bind mode, and routes the
                    // reply to onBindPromptResult. Cancelling finishes the host activity.
                    fragment.showDialog(
                        content = fragment.getString(R.string.phone_login_bind_message),
                        okListener = {
                            fragment.userViewModel.bindAccount(
                                1,
                                LoginCache.getRegisterReqProtoBuilder().thirdId,
                                LoginCache.getRegisterReqProtoBuilder().thirdToken,
                                1
                            ).observe(fragment) {
                                onBindPromptResult(it, fragment)
                            }
                        },
                        cancelListener = {
                            fragment.lifecycleActivity?.finish()
                        }
                    )
                } else if (result.data?.code == 5) {
                    PerfectTipDialog(fragment)
                        .setMessage(result.data!!.msg)
                        .setConfirmText(
                            fragment.getString(R.string.alread_know)
                        )
                        .show { dialog -> dialog?.dismiss() }
                } else {
                    AppUtils.showError(fragment.context!!, result.data?.code)
                }

                // Runs only for code 0, right after the branches above, even while an
                // account-switch confirmation from the first branch is still pending.
                if (result.data?.code == 0) {
                    BindAlertHelper.notBindPushAlert(LoginCache.getRegisterReqProtoBuilder().bindType, 1)
                }
            }
        }

        /**
         * Shared end of login: marks registration as done, stores the country and profile, logs
         * the event and starts the session state. A non-zero isNewUser opens profile setup with
         * GIO_KEY_FROM set to 1; zero goes straight to the main activity.
         */
        private fun onLoginSuccess(
            result: Resource<UserRegister.UserRegisterRes>,
            fragment: PhoneRegisterLoginFragment
        ) {
            LoginCache.registerSucceeded.value = true
            UserConfig.setCountry(result.data!!.profile.country ?: "")
            UserConfig.saveLoginInfo(result.data!!.profile)
            AppConfig.getAnalytics()
                .logEvent("fb_phone_registe", Bundle())
            UserStateManager.onLoggedIn()
            SessionInitializer.initialize()
            if (result.data!!.isNewUser != 0) {
                val bundle = Bundle()
                bundle.putInt("GIO_KEY_FROM", 1)
                fragment.launchActivity(RegisterUserInfoJalbeRexActivity::class.java, bundle)
            } else {
                fragment.startMainActivity {}
            }
        }

        /**
         * Handles the reply to the bind offered after code 14. It mirrors the code 0 path of
         * onRegisterResult, including the account-switch confirmation, but ends in bindFinish.
         */
        private fun onBindPromptResult(
            result: Resource<UserBind.UserBindRes>?,
            fragment: PhoneRegisterLoginFragment
        ) {
            fragment.onEmptyWith(result)
            if (result?.status == ApiState.SUCCESS) {
                if (result.data?.code == 0) {
                    if (LoginHelper.isAlreadyLoggedIn(result.data!!.profile)) {
                        fragment.loginHelper.confirmLoginSwitch(result.data!!.profile.uid, fragment) {
                            bindFinish(result, fragment)
                        }
                        return
                    }
                    bindFinish(result, fragment)
                } else {
                    AppUtils.showError(fragment.context!!, result.data?.code)
                }
            }
        }

        /**
         * This is an anonymous function, so its return leaves the whole function at the first
         * country whose code equals the stored user country code, ignoring case. A null list or no
         * match leaves the selection unchanged.
         */
        private val selectMatchingCountry = fun(list: List<CountryModel>?) {
            list?.forEach { country ->
                if (country.countryCode?.lowercase() == UserConfig.getCountryCode()
                        ?.lowercase()
                ) {
                    CountrySelection.getSelectedCountry()
                        .setValue(country)
                    return
                }
            }
        }

        /**
         * Null selections, such as the reset done in onDestroy, are ignored, so the labels keep
         * their last values.
         */
        private val onCountrySelected = fun(fragment: PhoneRegisterLoginFragment, country: CountryModel?) {
            country?.let {
                fragment.binding.tvAreaCode.text = "+" + it.dialCode
                fragment.binding.tvCountryName.text = it.countryName
            }
        }

        /**
         * Each of the three pickers opens the same country activity. The choice comes back through
         * the shared CountrySelection observed in initView.
         */
        private fun openAreaCodePicker(fragment: PhoneRegisterLoginFragment, view: View) {
            fragment.openActivity(SelectCountryPhoneAreaCodeActivity::class)
        }

        private fun openAreaCodePickerFromFlag(fragment: PhoneRegisterLoginFragment, view: View) {
            fragment.openActivity(SelectCountryPhoneAreaCodeActivity::class)
        }

        private fun openAreaCodePickerFromText(fragment: PhoneRegisterLoginFragment, view: View) {
            fragment.openActivity(SelectCountryPhoneAreaCodeActivity::class)
        }

        /**
         * Finishes a bind made after register code 14. It does the same state setup as
         * onLoginSuccess, plus the bind push alert, but always goes to the main activity and never
         * to profile setup.
         */
        private fun bindFinish(
            result: Resource<UserBind.UserBindRes>,
            fragment: PhoneRegisterLoginFragment
        ) {
            LoginCache.registerSucceeded.value = true
            UserStateManager.onLoggedIn()
            SessionInitializer.initialize()
            UserConfig.setCountry(result.data!!.profile.country ?: "")
            UserConfig.saveLoginInfo(result.data!!.profile)
            BindAlertHelper.notBindPushAlert(LoginCache.getRegisterReqProtoBuilder().bindType, 1)

            fragment.startMainActivity {}
        }
    }

    /**
     * Next is enabled only when both the number and the verification code, held as thirdToken, are
     * non-blank. An empty number turns the send-code text to the hint colour, but only while that
     * view is clickable; any number text makes it accent.
     */
    private fun updateSubmitState() {
        binding.tvNext.isEnabled =
            binding.etMobilePhone.text.toString().trim() != ""
                    && LoginCache.getRegisterReqProtoBuilder().thirdToken.trim() != ""

        if (binding.etMobilePhone.text.toString().trim() == "") {
            if (binding.tvSendCode.isClickable) {
                binding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.text_hint_color
                    )
                )
            }
        } else {
            binding.tvSendCode.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorAccent
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_register_login
    }

    override fun initView() {
        Analytics.logEvent("phone_arrive")

        selectCountryViewModel =
            getViewModel(SelectCountryViewModel::class.java)
        userViewModel =
            getViewModel(UserViewModel::class.java)

        // A fresh builder is installed on every initView, discarding values from earlier visits,
        // and bind type 1 is set before anything reads it. The updateSubmitState call that follows
        // therefore starts with Next disabled.
        LoginCache.setRegisterReqProtoBuilder(UserRegister.UserRegisterReq.newBuilder())
        LoginCache.getRegisterReqProtoBuilder().setBindType(1)
        updateSubmitState()

        binding.etMobilePhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        selectCountryViewModel.selectCountry.value = ""
        // When the country list arrives, the user's stored country is preselected, which then
        // fills the labels through onCountrySelected.
        selectCountryViewModel.countryList.observe(this) { list -> selectMatchingCountry(list) }

        // Every edit of the code field is copied into the shared builder as thirdToken before the
        // button state is refreshed, so updateSubmitState sees the new value.
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LoginCache.getRegisterReqProtoBuilder().setThirdToken(s.toString())
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Defaults to false when the extra or the activity is missing. A true value switches the
        // title and the Next action to binding.
        val bind = lifecycleActivity?.intent?.getBooleanExtra("bind", false) ?: false

        if (bind == true) {
            binding.tvTitle.text = getString(R.string.phone_bind)
        }

        binding.tvNext.setOnClickListener { onNextClick(this@PhoneRegisterLoginFragment, bind, it) }
        userViewModel.registerRes.observe(this) { onRegisterResult(this@PhoneRegisterLoginFragment, it) }
        val fragment = this@PhoneRegisterLoginFragment

        View.OnClickListener { openAreaCodePicker(fragment, it) }.also {
            binding.llAreaCode.setOnClickListener(it)
        }

        binding.ivAreaCodeArrow.setOnClickListener { openAreaCodePickerFromFlag(fragment, it) }

        binding.tvCountryName.setOnClickListener { openAreaCodePickerFromText(fragment, it) }

        // Picks from the picker activity and from selectMatchingCountry both arrive through this
        // shared holder.
        CountrySelection.getSelectedCountry().observe(this) {
            onCountrySelected(fragment, it)
        }

        binding.tvSendCode.setOnClickListener { onSendCodeClick(fragment, it) }
        userViewModel.sendSmsRes.observe(this) { onSendSmsResult(fragment, it) }

    }

    override fun onEmptyHook() {
    }

    /**
     * Clears the shared selection so a later instance does not start with this screen's choice.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountrySelection.getSelectedCountry()
            .setValue(null)
    }

    /**
     * Window setup needs the host activity, so it is skipped when none is available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("phoneLogin")
        lifecycleActivity?.let { ActivityHelper.setupWindow(it) }
    }
}
