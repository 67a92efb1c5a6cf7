package com.jalberex.video.chat.business.mine.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.UserBind
import com.belderia.pepper.proto.UserLogout
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.Status
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.message.PhraseListActivity
import com.jalberex.video.chat.business.mine.setting.about.AboutActivity
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity
import com.jalberex.video.chat.business.splash.SplashActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.common.handleResource
import com.jalberex.video.chat.databinding.FragmentSettingBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.ppthird.PPThirdUserInfoModel
import com.quavalin.ppthird.PPUserInfoListener
import com.quavalin.ppthird.PP_SHARE_CHANNEL
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.BuriedPointManager
import unnamed.LoginCache
import unnamed.EnvironmentUrls
import unnamed.PPShareManager
import unnamed.Resource
import com.jalberex.video.chat.base.getLifecycleActivity

/**
 * Settings screen fragment. initView sets up the toolbar, row visibility and observers. onClick
 * sends each row tap to a web page, an activity, a dialog, or the phone or Facebook bind flow. The
 * bind labels start from the cached bind info in UserConfig and switch to bound after a successful
 * bind. onClick later compares that label text with the unlink string to decide whether to start a
 * bind or only show an info dialog.
 */
@NBSInstrumented
class SettingFragment : BaseSimpleFragment<FragmentSettingBinding>(), View.OnClickListener {

    /**
     * Assigned in initView and used by the logout observer, by bindFacebook and by the quit
     * dialog, so none of these may run before initView.
     */
    lateinit var userViewModel: UserViewModel

    companion object {
        fun newInstance() = SettingFragment()
        /**
         * Lives in the companion object, so every instance shares this one LiveData.
         * getSearchVisibleLiveData and refreshLiveData both return this same object. Posting true
         * shows the search row in the observer below, while false does not hide it again.
         */
        private val searchVisibleLiveData = MutableLiveData<Boolean>()
        fun getSearchVisibleLiveData() = searchVisibleLiveData
        val refreshLiveData get() = searchVisibleLiveData
        /**
         * Request code used when starting the phone bind screen. onActivityResult marks the phone
         * bound only when this code comes back with RESULT_OK.
         */
        const val PHONE_BIND_REQUEST_CODE = 0x1401
    }

    /**
     * Cached in initView and read only to get the fragment manager for the environment dialog.
     */
    private lateinit var nonNullActivity: FragmentActivity

    override fun onEmptyHook() {
    }

    /**
     * Runs the screen setup in order: caches the activity and the view model, then the toolbar and
     * status bar. Next come the fixed visibility rules, the bind labels, and the observers for
     * logout and search visibility.
     */
    override fun initView() {
        nonNullActivity = requireActivity()
        userViewModel = getViewModel(UserViewModel::class.java)
        //设置控件
        BMToolBar(binding.root, getLifecycleActivity() as BaseActivity).apply {
            setTitleRes(R.string.setting_title)
            rightText.visibility = View.GONE
        }
        getLifecycleActivity()?.let { ActivityHelper.setStatusBar(it) }
        binding.clickListener = this
        binding.settingIdentity.visibility = View.GONE

        // The update marker is shown only when showUpdate equals 2. Any other value leaves the
        // marker as the layout defines it.
        if (UserConfig.showUpdate == 2) {
            binding.ivUpdate.visibility = View.VISIBLE
        }

        // The version label is formatted from a string resource and a fixed version text. If
        // formatting throws, the error is logged and the label stays empty.
        binding.tvVersion.text = try {
            String.format(
                AppUtils.getString(R.string.setting_version_name), "2.5.0"
            )
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }
        binding.settingOurSelves.visibility = View.GONE
        binding.settingSearch.visibility = View.GONE
        binding.btnChangeEnvironment.visibility = View.GONE

        binding.settingPassword.visibility = View.GONE
        // Fills the bind labels from cached bind info before any click can read them in onClick.
        updateBindStatus()
        userViewModel.run {
            // On a finished logout response, this reports the event and clears the stored user
            // data. It then starts the splash screen on a cleared task. The request is set by the
            // quit dialog in onClick.
            userLogoutRes.observe(this@SettingFragment) {
                UiExtends.handleRequestState(this@SettingFragment, it)
                it.handleResource(finish = true) {
                    BuriedPointManager.reportEvent("logout_accord")
                    UserConfig.logout()
                    JumpUtils.startActivityClearTask(
                        getLifecycleActivity(), SplashActivity::class.java, null,
                    )
                }
            }
        }
        // Observed with the fragment as lifecycle owner. Only a true value changes anything: it
        // makes the search row visible.
        searchVisibleLiveData.observe(this) {
            if (it == true) {
                binding.settingSearch.visibility = View.VISIBLE
            }
        }
        val unregisterSwitch = UserConfig.unregisterSwitch
        // The privacy row is visible only when unregisterSwitch is exactly 1.
        UiExtends.setVisible(binding.settingPrivacy, unregisterSwitch == 1)
    }

    /**
     * Shows loading, then starts the third-party Facebook login. Valid credentials are sent to
     * bindAccount with bind type 4, and the result goes to handleBindResult. The error, cancel and
     * invalid-credential paths each dismiss the loading themselves. The outer catch also dismisses
     * it when starting the login throws.
     */
    fun bindFacebook() {
        try {
            PPShareManager.setDebugMode(true)
            showLoading()
            PPShareManager.login(
                requireActivity(),
                PP_SHARE_CHANNEL.FACEBOOK,
                object : PPUserInfoListener {
                    override fun onResult(
                        pp_share_channel: PP_SHARE_CHANNEL, ppThirdUserInfoModel: PPThirdUserInfoModel?
                    ) {
                        PPLog.d("")
                        // Both thirdId and thirdToken must be non-empty. The !! operators on the
                        // next line depend on this check.
                        if (ppThirdUserInfoModel != null && !TextUtils.isEmpty(ppThirdUserInfoModel.thirdId) && !TextUtils.isEmpty(
                                ppThirdUserInfoModel.thirdToken
                            )
                        ) {
                            userViewModel.bindAccount(4, ppThirdUserInfoModel.thirdId!!, ppThirdUserInfoModel.thirdToken!!, 2)
                                .observe(this@SettingFragment) {
                                    handleBindResult(this@SettingFragment, it)
                                }
                        } else {
                            // Login returned no usable credentials, so the user sees an auth error
                            // toast and loading ends here.
                            getLifecycleActivity()?.let {
                                Toast.makeText(
                                    it,
                                    R.string.auth_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            dismissLoading()
                        }
                    }

                    override fun onError(pp_share_channel: PP_SHARE_CHANNEL, throwable: Throwable) {
                        getLifecycleActivity()?.let {
                            Toast.makeText(
                                it,
                                R.string.auth_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        PPLog.d("$throwable")
                        dismissLoading()
                    }

                    // Cancelling shows no message and only removes the loading indicator.
                    override fun onCancel(pp_share_channel: PP_SHARE_CHANNEL) {
                        dismissLoading()
                    }

                    // handleRequestState receives every state. Beyond that, only SUCCESS is acted
                    // on. A response code of 0 saves the returned bind infos and marks the
                    // Facebook label bound. Any other code is passed to showBindErrorTips, for
                    // example code 3 gives the tip chosen for 3.
                    private fun handleBindResult(
                        fragment: SettingFragment, state: Resource<UserBind.UserBindRes?>?
                    ) {
                        UiExtends.handleRequestState(fragment, state)
                        if (state?.status == Status.SUCCESS) {
                            if (state.data?.code == 0) {
                                UserConfig.saveBindInfos(state.data!!.profile?.bindInfosList)
                                getLifecycleActivity()?.let {
                                    Toast.makeText(
                                        it,
                                        R.string.bind_facebook_sucess,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                setBindStatus(binding.tvBindFBStatus, true)
                            } else {
                                AppUtils.showBindErrorTips(context!!, state.data?.code)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            PPLog.d(e.toString())
            dismissLoading()
        }
    }

    /**
     * Only ever sets labels to bound and never resets one to unlink. Bind type 1 maps to the phone
     * label, type 4 to the Facebook label, and all other types are ignored.
     */
    fun updateBindStatus() {
        UserConfig.getBindEntities().forEach {
            when (it.bindType) {
                1 -> {
                    setBindStatus(binding.tvBindPhoneStatus, true)
                }
                4 -> {
                    setBindStatus(binding.tvBindFBStatus, true)
                }
            }
        }
    }

    /**
     * The label text also acts as state: onClick treats a label equal to the unlink string as not
     * yet bound. Passing true gives the bound text and dark color, false the unlink text and grey
     * color.
     */
    fun setBindStatus(textView: TextView, boolean: Boolean) {

        if (boolean) {
            textView.text = getString(R.string.setting_binded)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_242930))
        } else {
            textView.text = getString(R.string.unlink)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99A3B3))
        }
    }

    /**
     * First tries the store app's market scheme. If no activity handles it,
     * ActivityNotFoundException falls back to the store's web page for the same package id.
     */
    private fun openGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=com.videochat.video")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.videochat.video")
            }
            startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    /**
     * Sends each tap to its action by view id. Unknown ids and a null view fall to the empty else
     * branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settingService -> JumpUtils.openSignedWebPage()
            R.id.feed_back -> {
                JumpUtils.openWebPage(EnvironmentUrls.getFeedbackUrl())
            }
            R.id.changePassLLt -> {
                JumpUtils.openWebPage("https://h5.webapp.example/front-end/index.html#/auth/password/set")
            }
            // A label equal to unlink means no phone is bound yet. In that case this posts false
            // to the login state, then opens the phone register screen for a result with the bind
            // flag set to true.
            R.id.settingBindPhone -> {
                //是否绑定的是手机
                if (binding.tvBindPhoneStatus.text == getString(R.string.unlink)) {
                    LoginCache.stateLiveData().postValue(false)
                    //否跳转到手机注册页面，带着“绑定”的bundle跳转resquestCode：PHONE_BIND_REQUEST_CODE;
                    val bundle = Bundle()
                    bundle.putBoolean("bind", true)
                    UiExtends.startFragmentForResultWithBundle(
                        this@SettingFragment,
                        PhoneRegisterLoginActivity::class.java, bundle, PHONE_BIND_REQUEST_CODE
                    )
                } else {
                    // The phone is already bound, so the user only sees an info dialog with an OK
                    // button.
                    AlertDialog.Builder(requireContext()).setMessage(R.string.equipment_bind_phone_one) // 设置内容
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        } // 设置确定按钮
                        .show()
                }
            }
            // Same label check as the phone row. When unbound, bindFacebook runs, and its result
            // reaches handleBindResult inside the login listener.
            R.id.settingBindFacebook -> {
                //绑定的是否是facebook
                if (binding.tvBindFBStatus.text == getString(R.string.unlink)) {
                    //否，发起FB绑定请求，结果在 handleBindResult(fragment,state)
                    bindFacebook()
                } else {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.equipment_bind_facebook_one) // 设置内容
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        } // 设置确定按钮
                        .show()
                }
            }

            R.id.settingPrivacy -> UiExtends.startFragmentActivity(
                this, SettingPrivacyActivity::class.java
            )

            R.id.settingIdentity -> {
                JumpUtils.openWebPage(EnvironmentUrls.getIdentityUrl())
            }
            R.id.settingOurSelves -> {
                UiExtends.startFragmentActivity(this, AboutActivity::class.java)
            }
            R.id.settingQuit -> {
                // Confirming sets a new logout request on the view model. The response arrives
                // through the userLogoutRes observer set in initView. The dialog has no negative
                // button.
                AlertDialog.Builder(requireContext()).setTitle(R.string.quit_ensure_ask)
                    .setPositiveButton(R.string.ok) { dialog, i ->
                        userViewModel.userLogoutReq.value =
                            UserLogout.UserLogoutReq.newBuilder().build()
                    }.show()
            }

            R.id.btnChangeEnvironment -> {
                SelectEnvironmentFragment.createInstance()
                    .show(nonNullActivity.supportFragmentManager, "")
            }

            // The search text is parsed as a Long user id. Empty or non-numeric text, such as
            // "12a", throws NumberFormatException, and a format error toast is shown.
            R.id.imgSearch -> {
                try {
                    JumpUtils.jumpToUserProfile(
                        requireContext(), binding.etSearch.text.toString().toLong()
                    )
                } catch (e: NumberFormatException) {
                    getLifecycleActivity()?.let {
                        Toast.makeText(
                            it, "输入id格式错误", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            R.id.settingUserAgreement -> JumpUtils.openWebPage(EnvironmentUrls.getUserAgreementUrl())
            R.id.settingPhrase -> UiExtends.startFragmentActivity(
                this, PhraseListActivity::class.java
            )

            R.id.settingPrivacyPolicy -> JumpUtils.openWebPage(EnvironmentUrls.getPrivacyPolicyUrl())
            R.id.settingRefundPolicy -> {
                JumpUtils.openWebPage(EnvironmentUrls.getRefundPolicyUrl())
            }
            R.id.settingContactUs -> {
                JumpUtils.openWebPage(EnvironmentUrls.getContactUsUrl())
            }

            R.id.settingVersion -> {
                openGooglePlay()
            }
            else -> {}
        }
    }

    /**
     * Every result is first forwarded to PPShareManager, which the third-party login flow uses.
     * When data is null, the !! throws and the catch only prints the stack trace. The phone bind
     * check below still runs in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            PPShareManager.onActivityResult(
                requireActivity(), requestCode, resultCode, data!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only RESULT_OK with PHONE_BIND_REQUEST_CODE changes anything, and then only the phone
        // label is set to bound. UserConfig is not updated here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHONE_BIND_REQUEST_CODE) {
                setBindStatus(binding.tvBindPhoneStatus, true)
            }
        }
    }
}
