/*
 * Presents the login and registration choices, gates each one behind the agreement checkbox, and
 * turns the chosen channel into a register request. Phone and password logins open their own
 * screens. Facebook, Google and fast register fill LoginConstant.req and post it to
 * userViewModel.registerReq. The registerResult observer then saves the login, offers to bind an
 * existing account, or shows an error. After a successful login with an incomplete profile, a
 * third-party avatar is downloaded, uploaded and written back as the profile avatar through a
 * chain of view model observers. Which buttons appear is decided by a server check that runs once
 * app config has loaded.
 */
package com.jalberex.video.chat.business.login

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.SurfaceHolder
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.adjust.sdk.Adjust
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserProfileSet
import com.belderia.pepper.proto.UserRegister
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiEnvironment
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.getAppExecutors
import com.jalberex.video.chat.business.download.DownloadState
import com.jalberex.video.chat.business.download.DownloadStatus
import com.jalberex.video.chat.business.download.DownloadViewModel
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginActivity
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentSelectLoginRegisterBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.handleResource
import com.jalberex.video.chat.util.openActivity
import com.jalberex.video.chat.util.openMainPage
import com.jalberex.video.chat.util.startActivityWithExtras
import com.jalberex.video.chat.util.startJitterAnim
import com.jalberex.video.chat.util.toActivity
import com.quavalin.ppthird.PPThirdFactory
import com.quavalin.ppthird.PPThirdUserInfoModel
import com.quavalin.ppthird.PPUserInfoListener
import com.quavalin.ppthird.PP_SHARE_CHANNEL
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.videochat.video.R

import org.jetbrains.anko.toast
import org.json.JSONObject

import unnamed.ActivityHelper
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AppUrls
import unnamed.LoginReset
import unnamed.DownloadRequest
import unnamed.GoogleLoginHelper
import unnamed.LoginConstant
import unnamed.LoginDataSync
import unnamed.LoginHelper
import unnamed.LoginReporter
import unnamed.PPShareManager
import unnamed.Resource
import unnamed.UploadManager
import unnamed.showDialog

/**
 * Fragment that hosts the login choices. initView must run before any other member touches
 * userViewModel or downloadViewModel, because both are lateinit and are assigned there.
 */
class SelectLoginRegisterFragment : BaseSimpleFragment<FragmentSelectLoginRegisterBinding>() {

    lateinit var userViewModel: UserViewModel
    lateinit var downloadViewModel: DownloadViewModel
    /**
     * Created from the hosting activity on the first Google button tap and reused after that;
     * onActivityResult forwards the sign-in result to it.
     */
    private var googleSignInHelper: GoogleLoginHelper? = null
    private lateinit var googleLoginListener: GoogleLoginHelper.Listener
    /**
     * Facebook user data, kept so handlerLoginInfo can fetch its avatar after a successful login.
     */
    private var thirdUserInfo: PPThirdUserInfoModel? = null
    /**
     * Google photo URL, kept after sign-in so handlerLoginInfo can download it as the new profile
     * avatar.
     */
    private var avatarUrl: String? = null
    /**
     * The channel last tapped: 1 for phone, 4 for Facebook, 15 for Google. The registerResult
     * observer reads it when the server answers with code 14, and only 4 and 15 lead to the bind
     * dialog.
     */
    private var loginType: Int? = 0

    /**
     * Lazy because userViewModel is lateinit and only assigned in initView; building the helper at
     * construction would throw UninitializedPropertyAccessException.
     */
    private val loginHelperLazy by lazy {
        LoginHelper(userViewModel)
    }

    /**
     * Origin of the registration, -1 until set: fast register sets 2 and Facebook sets 3.
     * showBindDialog passes it to the profile-completion screen under GIO_KEY_FROM.
     */
    private var fromSource: Int = -1

    /**
     * The observers initView adds for good, so the avatar chain runs on while a screen opened from
     * here covers this one. onDestroyView removes them; the view models outlive a recreated view.
     */
    private var downloadObserver: Observer<DownloadStatus?>? = null
    private var profileSetObserver: Observer<Resource<UserProfileSet.UserProfileSetRes>>? = null

    /**
     * Created on first access. The prepared listener starts playback as soon as preparation
     * finishes, unless the player is already playing.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setOnPreparedListener {
                if (!isPlaying) {
                    start()
                }
            }
        }
    }

    /**
     * Wires everything once per view: window and status bar setup, the view models, the click
     * handlers and the observers. The view models are assigned before any handler or observer that
     * reads them is registered.
     */
    override fun initView() {
        activity?.let {
            ActivityHelper.setupWindow(it)
        }

        activity?.let {
            ActivityHelper.setupStatusBar(it)
        }

        // PPShareManager is given the application context before the Facebook login below can call
        // it.
        PPShareManager.init(context!!.applicationContext as Application)

        binding.bgVideo.visibility

        userViewModel = getViewModel(UserViewModel::class.java)
        downloadViewModel = getViewModel(DownloadViewModel::class.java)

        // Receives the outcome of signIn by way of handleSignInResult. On success it fills the
        // shared request with bind type 15 and posts it. Cancel and failure only clear the loading
        // indicator and show a toast.
        googleLoginListener = object : GoogleLoginHelper.Listener {
            override fun onCancel() {
                hideLoading()
                activity?.toast(R.string.google_login_cancel)
            }

            override fun onSuccess(data: GoogleSignInAccount?) {
                hideLoading()
                if (data == null) return
                Analytics.onEvent("get_third_login_token_success", type = 15)
                // With no cached Google advertising id, the request is built inside the Adjust
                // callback so the id can be set as idfv. Unlike the Facebook path, this path does
                // not store the id in UserConfig.gpsId. With a cached id, the same fields are set
                // synchronously.
                if (UserConfig.gpsId == "") {
                    Adjust.getGoogleAdId(context) { googleAdId: String? ->
                        LoginConstant.req.setThirdId(data.id)
                        LoginConstant.req.setThirdToken(data.idToken)
                        LoginConstant.req.setUsername(data.displayName ?: "")
                        LoginConstant.req.setBindType(15)
                        LoginConstant.req.setAvatar(data.photoUrl?.toString() ?: "")
                        avatarUrl = data.photoUrl?.toString() ?: ""
                        // "Adjust Error" is sent as the adid whenever Adjust has none yet.
                        LoginConstant.req.setAdid(Adjust.getAdid() ?: "Adjust Error")
                        googleAdId?.let { LoginConstant.req.setIdfv(it) }

                        LoginConstant.req.setAdjustJson(UserConfig.getAdjustJson())
                        LoginConstant.req.setBindMail(data.email ?: "")
                        userViewModel.registerReq.setValue(LoginConstant.req.build())
                    }
                } else {
                    LoginConstant.req.setThirdId(data.id)
                    LoginConstant.req.setThirdToken(data.idToken)
                    LoginConstant.req.setUsername(data.displayName ?: "")
                    LoginConstant.req.setBindType(15)
                    LoginConstant.req.setAvatar(data.photoUrl?.toString() ?: "")
                    avatarUrl = data.photoUrl?.toString() ?: ""
                    LoginConstant.req.setAdid(Adjust.getAdid() ?: "Adjust Error")
                    LoginConstant.req.setIdfv(UserConfig.gpsId)
                    LoginConstant.req.setAdjustJson(UserConfig.getAdjustJson())
                    LoginConstant.req.setBindMail(data.email ?: "")
                    userViewModel.registerReq.setValue(LoginConstant.req.build())
                }
            }

            override fun onFailed() {
                hideLoading()
                activity?.toast(R.string.auth_error)
            }
        }

        // A long press copies the value from AppConfig.getSmCode to the clipboard; a plain tap
        // calls ApiEnvironment.setSupport.
        binding.smCode.setOnLongClickListener {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = AppConfig.getSmCode()
            true
        }
        binding.smCode.setOnClickListener {
            ApiEnvironment.setSupport(context!!)
        }
        // Every login button repeats the same guard: while the agreement is unchecked, the
        // checkbox and protocol text shake and nothing else happens.
        binding.passLogin.setOnClickListener {
            if (!binding.protoCheckBox.isChecked) {
                binding.protoCheckBox.startJitterAnim()
                binding.protocolTv.startJitterAnim()
                return@setOnClickListener
            }
            toActivity(UserPassLoginActivity::class)
        }
        // loginType is set and the click event is logged before the agreement check, but
        // reportLoginClick runs only once the box is checked.
        binding.tvMobilePhone.setOnClickListener {
            loginType = 1
            Analytics.onEvent("login_phone")
            if (!binding.protoCheckBox.isChecked) {
                binding.protoCheckBox.startJitterAnim()
                binding.protocolTv.startJitterAnim()
                return@setOnClickListener
            }
            reportLoginClick(1)
            toActivity(PhoneRegisterLoginActivity::class)
        }
        // Reset on each initView. It becomes true only in handlerLoginInfo or after a successful
        // bind.
        LoginConstant.loginState.value = false
        // For Facebook, loginType, the analytics event and reportLoginClick all run before the
        // agreement check. The login is attempted only when Adjust already has a non-empty adid;
        // otherwise the tap has no further effect.
        binding.tvFacebook.setOnClickListener {
            PPThirdFactory.isOpenDebug = true
            loginType = 4
            Analytics.onEvent("login_facebook")
            reportLoginClick(4)
            if (!binding.protoCheckBox.isChecked) {
                binding.protoCheckBox.startJitterAnim()
                binding.protocolTv.startJitterAnim()
                return@setOnClickListener
            }
            if (Adjust.getAdid() != null && Adjust.getAdid() != "") {
                try {
                    PPShareManager.setLoginFlag(false)
                    showLoading()
                    // Apart from the outer catch, this listener is the only place the Facebook
                    // path clears the loading indicator. The catch handles exceptions thrown
                    // synchronously by login.
                    PPShareManager.login(activity!!, PP_SHARE_CHANNEL.FACEBOOK, object : PPUserInfoListener {
                        override fun onCancel(shareChannel: PP_SHARE_CHANNEL) {
                            hideLoading()
                        }

                        override fun onError(shareChannel: PP_SHARE_CHANNEL, throwable: Throwable) {
                            activity?.toast(R.string.auth_error)
                            PPLog.e(throwable.toString())
                            hideLoading()
                        }

                        override fun onResult(shareChannel: PP_SHARE_CHANNEL, data: PPThirdUserInfoModel?) {
                            // A result that lacks either thirdId or thirdToken is handled the same
                            // way as an error.
                            if (data == null || TextUtils.isEmpty(data.thirdId) || TextUtils.isEmpty(data.thirdToken)) {
                                activity?.toast(R.string.auth_error)
                                hideLoading()
                            } else {
                                Analytics.onEvent("get_third_login_token_success", type = 4)
                                try {
                                    // The email is read from detailMessage as JSON. A missing key
                                    // gives an empty string from optString; text that cannot be
                                    // parsed is only logged, and bindMail keeps its previous
                                    // value.
                                    val mailBean = JSONObject(data.detailMessage)
                                    LoginConstant.req.setBindMail(mailBean.optString("email"))
                                } catch (e: Exception) {
                                    PPLog.e(e.message)
                                }
                                // Same split as the Google path, except that the fetched
                                // advertising id is also cached in UserConfig.gpsId, so later
                                // attempts skip the Adjust lookup.
                                if (UserConfig.gpsId == "") {
                                    Adjust.getGoogleAdId(context) { googleAdId: String? ->
                                        thirdUserInfo = data
                                        LoginConstant.req.setThirdId(data.thirdId)
                                        LoginConstant.req.setThirdToken(data.thirdToken)
                                        LoginConstant.req.setUsername(data.name)
                                        LoginConstant.req.setBindType(4)
                                        LoginConstant.req.setAvatar(data.avatar)
                                        LoginConstant.req.setAdid(Adjust.getAdid() ?: "Adjust Error")
                                        LoginConstant.req.setAdjustJson(UserConfig.getAdjustJson())
                                        googleAdId?.let {
                                            LoginConstant.req.setIdfv(it)
                                            UserConfig.gpsId = it
                                        }
                                        fromSource = 3
                                        userViewModel.registerReq.value = LoginConstant.req.build()
                                    }
                                } else {
                                    thirdUserInfo = data
                                    LoginConstant.req.setThirdId(data.thirdId)
                                    LoginConstant.req.setThirdToken(data.thirdToken)
                                    LoginConstant.req.setUsername(data.name)
                                    LoginConstant.req.setBindType(4)
                                    LoginConstant.req.setAvatar(data.avatar)
                                    LoginConstant.req.setAdid(Adjust.getAdid() ?: "Adjust Error")
                                    LoginConstant.req.setIdfv(UserConfig.gpsId)
                                    LoginConstant.req.setAdjustJson(UserConfig.getAdjustJson())
                                    fromSource = 3
                                    userViewModel.registerReq.value = LoginConstant.req.build()
                                }
                            }
                        }
                    })
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    hideLoading()
                }
            }
        }
        // Third step of the avatar chain started by handlerLoginInfo. When a download completes,
        // the file is uploaded as a jpg with upload type 1 for the current uid, and the returned
        // URL is posted to profileSetReq as the new avatar. Every status other than COMPLETED is
        // ignored.
        downloadViewModel.downloadState.observeForever(Observer<DownloadStatus?> {
            if (it != null) {
                when (it.status) {
                    DownloadState.COMPLETED -> {
                        val info = UploadPresigeUrl.PresigeUrlReq.newBuilder().setUid(
                            UserConfig.uidLong
                        ).setUploadType(1).setFileType("jpg").build()
                        // UploadManager callbacks may arrive off the main thread. For that reason,
                        // success uses postValue, and failure switches to the main executor to
                        // show its toast.
                        UploadManager.upload(info, it.task?.filePath!!, { url, _ ->
                            userViewModel.profileSetReq.postValue(UserProfileSet.UserProfileSetReq.newBuilder().setAvatar(url).build())
                        }, {
                            getAppExecutors().mainThread().execute {
                                activity?.toast(R.string.upload_avatar_failed)
                            }
                            hideLoading()
                        })
                    }
                    else -> {}
                }
            }
        }.also { downloadObserver = it })
        // The register-type check waits for app config. Each emission calls observeRegisterCheck
        // again, which starts a new check with its own observer.
        AppConfig.getConfigLoaded().observe(this) {
            observeRegisterCheck()
        }
        // Fast register sends bind type 22 with the third id and token both set to "1". When no
        // advertising id is cached, it fetches one, caches it and sets it as idfv; if Adjust
        // returns none, idfv is not set.
        binding.tvFastRegister.setOnClickListener {
            fromSource = 2
            Analytics.onEvent("login_registered")
            reportLoginClick(22)
            if (!binding.protoCheckBox.isChecked) {
                binding.protoCheckBox.startJitterAnim()
                binding.protocolTv.startJitterAnim()
                return@setOnClickListener
            }

            if (UserConfig.gpsId == "") {
                Adjust.getGoogleAdId(context) { googleAdId: String? ->
                    if (googleAdId != null) {
                        UserConfig.gpsId = googleAdId
                        userViewModel.registerReq.setValue(LoginConstant.req.setBindType(22).setThirdId("1").setThirdToken("1").setAdid(Adjust.getAdid() ?: "Adjust Error").setIdfv(googleAdId).setAdjustJson(UserConfig.getAdjustJson()).build())
                    } else {
                        userViewModel.registerReq.setValue(LoginConstant.req.setBindType(22).setThirdId("1").setThirdToken("1").setAdid(Adjust.getAdid() ?: "Adjust Error").setAdjustJson(UserConfig.getAdjustJson()).build())
                    }
                }
            } else {
                userViewModel.registerReq.setValue(LoginConstant.req.setBindType(22).setThirdId("1").setThirdToken("1").setAdid(Adjust.getAdid() ?: "Adjust Error").setIdfv(UserConfig.gpsId).setAdjustJson(UserConfig.getAdjustJson()).build())
            }
        }

        // Last step of the avatar chain: a successful profile update is written into UserConfig.
        userViewModel.profileSetResult.observeForever(Observer<Resource<UserProfileSet.UserProfileSetRes>> {
            if (it?.status == ApiState.SUCCESS) {
                UserConfig.updateProfile(it.data?.profile)
            }
        }.also { profileSetObserver = it })
        // Outcomes by server code: 0 saves the login, after checkAccount when
        // LoginHelper.shouldCheckAccount asks for it. 14 offers binding for Facebook or Google and
        // shows a generic error for other channels. 5 shows the server message in a dialog, 9 and
        // 6 show fixed toasts, and any other code goes to AppUtils.showErrorCode. Statuses other
        // than success are passed to handleResource only.
        userViewModel.registerResult.observe(this) {
            handleResource(it)
            if (it?.status == ApiState.SUCCESS) {
                val res = it.data
                if (res?.code == 0) {
                    if (LoginHelper.shouldCheckAccount(it.data.profile)) {
                        loginHelperLazy.checkAccount(it.data.profile.uid, this) {
                            handlerLoginInfo(it, this)
                        }
                        return@observe
                    }
                    handlerLoginInfo(it, this)
                } else if (it.data?.code == 14) {
                    // Copied into a local so that the dialog, which may open later after
                    // checkAccount, uses the channel chosen for this response even if loginType
                    // changes in the meantime.
                    val currentType = loginType
                    when (currentType) {
                        4, 15 -> {
                            val message = if (currentType == 4) {
                                getString(R.string.facebook_login_bind_message)
                            } else {
                                getString(R.string.google_login_bind_message)
                            }
                            val mProfile = it.data.profile
                            if (LoginHelper.shouldCheckAccount(mProfile)) {
                                loginHelperLazy.checkAccount(it.data.profile.uid, this) {
                                    showBindDialog(message, currentType)
                                }
                                return@observe
                            }
                            showBindDialog(message, currentType)
                        }
                        else -> {
                            AppUtils.showErrorCode(context!!, it.data?.code)
                            return@observe
                        }
                    }
                } else if (it.data?.code == 5) {
                    PerfectInfoDialog(this).setMessage(it.data.msg).setButtonText(getString(R.string.alread_know)).show {
                        it?.dismiss()
                    }
                } else if (it.data?.code == 9) {
                    activity?.toast(R.string.user_mobile_phone_forbidden)
                } else if (it.data?.code == 6) {
                    activity?.toast(R.string.not_register_more)
                } else {
                    AppUtils.showErrorCode(context!!, it.data?.code)
                }

                // Only paths that did not return early reach this point. A code-0 result that went
                // through checkAccount is therefore neither reported nor cleared here. The report
                // uses the bind type currently held in the shared request.
                if (it.data?.code == 0) {
                    LoginReporter.report(LoginConstant.req.bindType, 1)
                }
                // Runs for every successful response that reaches this point, whatever its code.
                clearSavedAccount()
            }
        }
        // The helper is created before the agreement check, so it exists even when the tap is
        // rejected. signIn hands control to Google, and the answer comes back through
        // onActivityResult.
        binding.tvGoogleLogin.setOnClickListener {
            if (googleSignInHelper == null) {
                googleSignInHelper = activity?.let { GoogleLoginHelper(it) }
            }

            if (!binding.protoCheckBox.isChecked) {
                binding.protoCheckBox.startJitterAnim()
                binding.protocolTv.startJitterAnim()
                return@setOnClickListener
            }
            Analytics.onEvent("login_google")
            reportLoginClick(15)

            googleSignInHelper?.apply {
                this.setListener(googleLoginListener)
                loginType = 15
                signIn() // 进行授权登录
                showLoading()
            }
        }

        setupProtocolText()
    }

    /**
     * Attaches the player to the background SurfaceView once its surface exists. setKeepScreenOn
     * keeps the display awake while the surface is shown.
     */
    private fun setupVideoSurface() {
        val surfaceHolder = binding.bgVideo.holder
        surfaceHolder.setKeepScreenOn(true)
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

        })
    }

    /**
     * Shows the login buttons the server allows. With code 0, each listed type makes its button
     * visible, plus its divider for Google and fast register; types missing from the list keep
     * their layout visibility. A non-zero code falls back to Facebook and a country-dependent
     * phone button. A failed request shows both phone and Facebook.
     */
    private fun observeRegisterCheck() {
        userViewModel.checkUserRegister().observe(this) {
            when (it?.status) {
                ApiState.SUCCESS -> {
                    hideLoading()
                    PPLog.i("selectLogin", "checkRegisterType:${it.data?.registerTypesList}")
                    if (it.data?.code == 0) {
                        it.data.registerTypesList?.forEach { types ->
                            when (types.type) {
                                1 -> binding.tvMobilePhone.visibility = View.VISIBLE
                                4 -> binding.tvFacebook.visibility = View.VISIBLE
                                15 -> {
                                    binding.tvGoogleLogin.visibility = View.VISIBLE
                                    binding.vGoogleLoginLine.visibility = View.VISIBLE
                                }
                                22 -> {
                                    binding.tvFastRegister.visibility = View.VISIBLE
                                    binding.vFastRegisterLine.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // Phone login is hidden for these country codes
                        if (listOf("ID", "PK", "AF", "AL", "BD", "AZ", "MA", "DZ", "IQ").contains(UserConfig.getCountryCode())) {
                            binding.tvMobilePhone.visibility = View.GONE
                        } else {
                            binding.tvMobilePhone.visibility = View.VISIBLE
                        }
                        binding.tvFacebook.visibility = View.VISIBLE
                    }
                }
                ApiState.ERROR -> {
                    hideLoading()
                    binding.tvMobilePhone.visibility = View.VISIBLE
                    binding.tvFacebook.visibility = View.VISIBLE
                }
                // The SUCCESS and ERROR branches clear the loading indicator shown here.
                ApiState.LOADING -> showLoading()
                else -> {}
            }
        }
    }

    private fun clearSavedAccount() {
        //此时 重置自动获取sp中保存用户的标志
        UserConfig.saveLocalDevUserExtraInfo("")
    }

    /**
     * Replaces the default link color with R.color.text1 and removes the underline. When the
     * fragment has no context, the span keeps the default link look.
     */
    private fun applyLinkStyle(paint: TextPaint) {
        context?.let {
            paint.color = ContextCompat.getColor(it, R.color.text1)
            paint.isUnderlineText = false
        }
    }

    private fun setupProtocolText() {
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()
        val userProto = "\n${getString(R.string.user_proto)}"
        val privacyPolicy = getString(R.string.privacy_policy_tip)
        val protoStr = getString(R.string.user_proto_tip, userProto, privacyPolicy)
        val spannableProtoStr = SpannableString(protoStr)
        spannableProtoStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.openWebPage(AppUrls.getUserProtocolUrl(), true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                applyLinkStyle(ds)
            }

        }, protoStr.indexOf(userProto), protoStr.indexOf(userProto) + userProto.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableProtoStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.openWebPage(AppUrls.getPrivacyPolicyUrl(), true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                applyLinkStyle(ds)
            }

        }, protoStr.indexOf(privacyPolicy), protoStr.indexOf(privacyPolicy) + privacyPolicy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.protocolTv.text = spannableProtoStr
    }

    /**
     * When the user confirms, binds the account using the channel type and the third id and token
     * still held in LoginConstant.req. A successful bind does the same bookkeeping as
     * handlerLoginInfo. For an incomplete profile, however, it opens the registration screen with
     * fromSource in the extras and does not start an avatar download.
     */
    private fun showBindDialog(message: String, userLoginType: Int?) {
        showDialog(content = message, okListener = {
            userViewModel.bindAccount(userLoginType!!, LoginConstant.req.thirdId, LoginConstant.req.thirdToken, 1).observe(this@SelectLoginRegisterFragment) {
                handleResource(it)
                if (it?.status == ApiState.SUCCESS) {
                    if (it.data?.code == 0) {
                        LoginReset.onLogin()
                        LoginDataSync.start()
                        LoginConstant.loginState.value = true
                        UserConfig.country = it.data.profile.country ?: ""
                        UserConfig.saveLoginInfo(it.data.profile)
                        LoginReporter.report(LoginConstant.req.bindType, 1)
                        val profile = it.data.profile
                        // A missing profile or a gender of 0 sends the user to complete the
                        // profile instead of to the main page.
                        if (profile == null || profile.gender == 0) {
                            val bundle = Bundle().apply {
                                putInt("GIO_KEY_FROM", fromSource)
                            }
                            startActivityWithExtras(
                                RegisterUserInfoJalbeRexActivity::class.java, bundle
                            )
                        } else {
                            openMainPage {}
                        }
                    } else {
                        AppUtils.showErrorCode(context!!, it.data?.code)
                    }
                }
            }
        })
    }

    /**
     * Saves the login, starts the post-login work, then routes by profile state. For an incomplete
     * profile it first requests the avatar download that begins the chain observed in initView:
     * Facebook's avatar, then Google's URL, each only when non-empty. The fragment is passed in,
     * and its state is read through that parameter.
     */
    private fun handlerLoginInfo(result: Resource<UserRegister.UserRegisterRes>, fragment: SelectLoginRegisterFragment) {
        //存储登录信息
        UserConfig.saveLoginInfo(result.data!!.profile)
        LoginConstant.loginState.value = true
        UserConfig.country = result.data.profile.country ?: ""
        LoginReset.onLogin()
        LoginDataSync.start()
        val profile = result.data.profile
        if (profile == null || profile.gender == 0) {
            if (!fragment.thirdUserInfo?.avatar.isNullOrEmpty()) {
                fragment.downloadViewModel.downloadReq.value = DownloadRequest(fragment.thirdUserInfo?.avatar!!)
            }
            if (!fragment.avatarUrl.isNullOrEmpty()) {
                // When both avatars are set, this later request becomes the last value of
                // downloadReq.
                fragment.downloadViewModel.downloadReq.value = DownloadRequest(fragment.avatarUrl!!)
            }
            fragment.openActivity(RegisterUserInfoJalbeRexActivity::class)
        } else {
            fragment.openMainPage {}
        }
    }

    companion object {
        /**
         * Factory that takes no arguments; the fragment needs no creation parameters.
         */
        fun create(): SelectLoginRegisterFragment {
            return SelectLoginRegisterFragment()
        }
    }

    /**
     * Logs the generic login event with the channel code: 1 for phone, 4 for Facebook, 15 for
     * Google, 22 for fast register.
     */
    fun reportLoginClick(userLoginType: Int) {
        Analytics.onEvent("login", type = userLoginType)
    }

    /**
     * Accessors for fromSource and thirdUserInfo, which code outside this fragment can use to read
     * or replace them.
     */
    fun getFromSource(): Int {
        return fromSource
    }

    fun setFromSource(mFromSource: Int) {
        fromSource = mFromSource
    }

    fun getThirdUserInfo(): PPThirdUserInfoModel? {
        return thirdUserInfo
    }

    fun setThirdUserInfo(thirdUserInfo: PPThirdUserInfoModel?) {
        this.thirdUserInfo = thirdUserInfo
    }

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_login_register
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Routes the Google sign-in result to the helper, which then calls googleLoginListener. Other
     * request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleLoginHelper.getRequestCode()) {
            googleSignInHelper?.handleSignInResult(data)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Detaches the two observeForever observers so they stop referring to this fragment's view.
     * Observers added with observe(this) are removed by the lifecycle instead.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        downloadObserver?.let { downloadViewModel.downloadState.removeObserver(it) }
        profileSetObserver?.let { userViewModel.profileSetResult.removeObserver(it) }
    }

    /**
     * Touching the lazy player here creates one if it was never used. The player is stopped only
     * when looping, and it is always released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer.isLooping) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }
}
