/*
 * Runs the splash screen: it checks the app signature, then gates startup behind a one-time
 * protocol consent and the location and storage permissions before routing the user. Control runs
 * initView → initOnCreate → checkPermissionsAndNavigate, which either shows ForcePermissionDialog
 * (whose annotated permission callbacks end in navigateAfterDelay) or calls navigateAfterDelay
 * directly. navigateAfterDelay starts a location request and scheduleSplashSkip. That fires a
 * one-shot background auto-login, waits, initializes app services, then opens a deep link, runs a
 * banner countdown, or goes straight to navigateToMainOrLogin. That method picks login, profile
 * setup or the main screen from the stored token and gender, and the skip button or banner cancel
 * loadingJob so the countdown stops before it navigates.
 */
package com.jalberex.video.chat.business.splash

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belderia.pepper.proto.UserLogin
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.message.MessageNotificationManager
import com.jalberex.video.chat.business.recommend.match.permission.ForcePermissionDialog
import com.jalberex.video.chat.business.recommend.match.permission.PermissionEntity
import com.jalberex.video.chat.business.strategy.StrategyManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentSplashBinding
import com.oblevo.lib_base.vo.PushData
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.gotoprotocol.ActionSource
import com.quavalin.gotoprotocol.LibJumpConfig
import com.videochat.video.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.ActivityHelper
import unnamed.Analytics
import unnamed.AppConfig
import com.jalberex.video.chat.util.AppInitializer
import unnamed.AppPreferences
import unnamed.AppSessionHolder
import unnamed.FirstProtocolDialog
import permissions.dispatcher.RuntimePermissions
import unnamed.HttpClientHolder
import unnamed.LocationManager
import unnamed.LoginReporter
import unnamed.ImConnectionManager
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.NeedsPermission
import unnamed.RequestFactory
import unnamed.ScopeUtils
import unnamed.SignatureHelper
import unnamed.onRequestPermissionsResult
import unnamed.requestLocation
import unnamed.requestLocationAndStorage
import unnamed.requestPhoneState
import unnamed.requestStorage
import unnamed.SplashUserCase
import unnamed.UidListCache
import unnamed.decodeValue
import unnamed.encodeValue
import com.jalberex.video.chat.base.getLifecycleActivity

@RuntimePermissions
class SplashFragment : BaseSimpleFragment<FragmentSplashBinding>(){


    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    /**
     * Read from the "push_data" fragment argument in initOnCreate and passed on unchanged to the
     * main screen's intent in navigateToMainOrLogin.
     */
    var pushData : PushData? = null

    /**
     * Holds the banner countdown started in scheduleSplashSkip; cancelling it from the skip button
     * or banner click stops the countdown and its own navigateToNext call.
     */
    private var loadingJob: Job? = null
    private val splashViewModel : SplashUserCase = SplashUserCase()
    /**
     * Set to true by collectMissingPermissions whenever any listed permission is missing;
     * showForcePermissionDialog then makes the dialog non-cancelable.
     */
    var permissionRequested = false
    var forcePermissionDialog: ForcePermissionDialog?=null


    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun initData() {}

    /**
     * Built on first access, so the granted flags are a snapshot of that moment and need a live
     * context; later grants update them only through onLocationPermissionGranted and
     * onStoragePermissionGranted.
     */
    private val permissionEntities: ArrayList<PermissionEntity> by lazy {
        arrayListOf<PermissionEntity>().apply {
            //首先加位置权限
            val ac = PermissionEntity().apply {
                iconRes = R.mipmap.icon_permission_local_authorized
                tipRes = R.mipmap.icon_permission_local_unauthorized
                title = getString(R.string.permission_local_title)
                subtitle = getString(R.string.permission_local_des)
                permission = Manifest.permission.ACCESS_COARSE_LOCATION
                granted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }
            add(ac)
            //再加本地存储权限
            val st = PermissionEntity().apply {
                iconRes = R.mipmap.icon_permission_stroge_authorized
                tipRes = R.mipmap.icon_permission_stroge_unauthorized
                title = getString(R.string.permission_storage_title)
                subtitle = getString(R.string.permission_storage_des)
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                granted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
            add(st)
        }
    }
    /**
     * Set when initOnCreate runs; navigateToMainOrLogin logs the elapsed milliseconds as the
     * "splash_life" event.
     */
    var launchTimeMillis: Long = 0
    /**
     * In-memory copy of the stored "REGISTER_PROTOCOL" flag, loaded in initOnCreate and set true
     * once the consent dialog is accepted.
     */
    private var registerProtocolAccepted = false
    override fun initView() {
        getLifecycleActivity()?.let { ActivityHelper.setFullScreen(it) }
        getLifecycleActivity()?.let { ActivityHelper.setStatusBarTransparent(it) }
        // 没有 context 时不做签名校验
        if (context?.let { SignatureHelper.verify(it) } != false) {
            if (context == null) {
                return
            }
            // Posting defers initOnCreate to the view's message queue, so it runs after initView
            // has returned instead of inside it.
            binding.a.post {
                initOnCreate()
            }
            observeSplashBanner()
        } else {
            PPLog.e(TAG, "监测到签名被改签")
            // A failed signature check closes the host activity without running any startup steps.
            this.getLifecycleActivity()?.finish()
        }
    }

    /**
     * Shared continuation for every permission outcome: it starts a location request and then a
     * 1500 ms splash delay, and any exception is only logged so the splash does not crash here.
     */
    private fun navigateAfterDelay() {
        try {
            LocationManager.requestLocation()
            scheduleSplashSkip(1500)
        }catch (e : Exception){
            PPLog.e(e.message)
        }
    }

    private fun cancelLoadingJob() {
        loadingJob?.cancel()
    }

    private fun initOnCreate(): Unit {
        if (context == null) {
            return
        }
        Analytics.logEvent("app_start")

        // A blank installInfo marks a first launch; markInstalled is expected to fill it so
        // "app_install" is logged once.
        if (UserConfig.installInfo.isBlank()) {
            Analytics.logEvent("app_install")
            UserConfig.markInstalled()
        }

        pushData = this.arguments?.getParcelable<PushData>("push_data")
        PPLog.d(TAG, "splash pushData : ${pushData?.toString()}")

        launchTimeMillis = System.currentTimeMillis()
        // The skip button cancels any running countdown before navigating, so the countdown does
        // not also fire navigateToNext.
        binding.b.setOnClickListener {
            cancelLoadingJob()
            navigateToNext()
        }

        splashViewModel.handleLaunchLinks(getLifecycleActivity() as BaseActivity)

        // Must be read before checkPermissionsAndNavigate, which branches on this field.
        registerProtocolAccepted = decodeValue("REGISTER_PROTOCOL", false)

        checkPermissionsAndNavigate()
    }

    // 设置轮播广告
    private fun observeSplashBanner() {
        splashViewModel.splashBannerLiveData.observe(this) { banner ->
            showBanner(banner)
        }
    }

    /**
     * Runs block at once when consent is already stored; otherwise shows FirstProtocolDialog once
     * the fragment is resumed and runs block, then stores the flag, only when the dialog reports
     * acceptance. With no context nothing runs.
     */
    private fun checkProtocolThen(block: () -> Unit) {
        val accepted = decodeValue("REGISTER_PROTOCOL", false)
        if (accepted) {
            block()
            return
        }
        context?.let { ctx ->
            lifecycleScope.launchWhenResumed {
                FirstProtocolDialog(ctx) {
                    block()
                    encodeValue(true, "REGISTER_PROTOCOL")
                }.show()
            }
        }
    }

    /**
     * Re-enters itself after consent so the permission check runs with the updated flag. Missing
     * permissions open the force dialog; with none missing it goes straight to navigateAfterDelay.
     */
    private fun checkPermissionsAndNavigate() {
        if(!registerProtocolAccepted){
            checkProtocolThen {
                registerProtocolAccepted = true
                checkPermissionsAndNavigate()
            }
            return
        }
        if (collectMissingPermissions().isNotEmpty()) {
            showForcePermissionDialog()
        } else {
            navigateAfterDelay()
        }
    }

    /**
     * Shows the banner image and skip button only when a banner file exists; clicking the image
     * stops the countdown, leaves the splash, and hands the banner to the view-model's jump
     * handler.
     */
    private fun showBanner(splashBanner: SplashUserCase.SplashBanner) {
        splashBanner.imgFile?.let {
            binding.c.visibility = View.VISIBLE
            binding.b.visibility = View.VISIBLE
            binding.c.setImageURI("file://" + it.path)
            binding.c.setOnClickListener {
                cancelLoadingJob()
                navigateToNext()
                // 点击轮播广告
                splashViewModel.splashBannerJumpToMainPage(splashBanner)
            }
        }
    }

    private fun scheduleSplashSkip(splashDelayTime: Long) {
        // Auto-login is fired before the delay so the network call runs while the splash waits;
        // its guard makes repeated calls do nothing.
        autoLogin()
        val skipStr = resources.getString(R.string.ad_app_screen_skip)
        ScopeUtils.createMainScope().launch(Dispatchers.Main) {
            delay(splashDelayTime)

            initAppStatus()

            //从Browser加载
            val intentData = this@SplashFragment.getLifecycleActivity()?.intent?.data
            // A deep link in the launching intent is followed only for a logged-in user (token and
            // uid both non-null); the next screen opens first, then the link is dispatched.
            if (intentData != null &&
                UserConfig.userToken != null &&
                UserConfig.uid != null
            ) {
                navigateToNext()
                LibJumpConfig.get().jump(intentData.toString(), ActionSource.BANNER)
                return@launch
            }

            // With a cached banner shown, the splash stays up to 5 seconds: time goes 5000, 4000,
            // …, 1000, showing "5 <skip>" down to "1 <skip>", one per second, then navigates.
            // Without a banner it navigates immediately.
            if (splashViewModel.showCachedSplashBanner()) {
                loadingJob = this.async(Dispatchers.IO) {
                    var time = 5000
                    while (time > 0) {
                        // The loop runs on the IO dispatcher, so each label update is posted back
                        // to the main thread.
                        launch(Dispatchers.Main) {
                            binding.b.text = "${time / 1000} $skipStr"
                        }
                        delay(1000)
                        time -= 1000
                    }
                    async(Dispatchers.Main) {
                        navigateToNext()
                    }
                }
            } else {
                navigateToNext()
            }
        }
    }

    /**
     * Runs after the splash delay. For a logged-in user whose app process was force-killed, it
     * marks the app online and reconnects IM before the shared caches, observers and strategy load
     * start.
     */
    private fun initAppStatus() {
        val accToken = UserConfig.userToken
        if (!accToken.isNullOrEmpty()) {
            val sessionHolder = AppSessionHolder
            if (sessionHolder.getInstance().getStatus() == sessionHolder.statusForceKilled()) {
                //退到后台 app进程重启 im退出
                PPLog.d("PPIM", "app_status_force_killed : im connect")
                AppConfig.setOnline(true)
                ImConnectionManager.setStopped(false)
                ImConnectionManager.getInstance().connect(AppConfig.appContext, false)
            }
        }
        UidListCache.initStore()

        AppInitializer.initialize()

        MessageNotificationManager.observeChatEntities()
        PhoneCallManager.initObserver()

        StrategyManager.load()
        // Uses a safe cast here, so a host that is not a BaseActivity passes null.
        splashViewModel.handleLaunchLinks(getLifecycleActivity() as? BaseActivity)
    }

    /**
     * Sends a protobuf login request with the stored uid and password at most once per fragment
     * instance; a uid of 0 or an empty password skips the request.
     */
    fun autoLogin() {
        if (autoLoginAttempted) return
        autoLoginAttempted = true

        val uid = UserConfig.uid
        if (uid == 0L) {
            return
        }
        val password = UserConfig.password
        if (password.isNullOrEmpty()) {
            return
        }

        val httpClient = HttpClientHolder.getOkHttpClient()
        // Latitude and longitude come from the latest location update, falling back to the stored
        // coordinates when none has arrived.
        val request = RequestFactory.buildUrl("/user-web/user/login", Request.Builder())
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"),
                    UserLogin.UserLoginReq.newBuilder()
                        .setUid(UserConfig.uid!!)
                        .setLatitude(
                            LocationManager.locationLiveData.value?.latitude ?: UserConfig.latitude
                        )
                        .setLongitude(
                            LocationManager.locationLiveData.value?.longitude
                                ?: UserConfig.longitude
                        )
                        .setPassword(UserConfig.password)
                        .build().toByteArray()
                )
            ).build()

        httpClient.newCall(request).enqueue(object : Callback {
            // Network failure is ignored; the user is routed using whatever login state is already
            // stored.
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                val res = UserLogin.UserLoginRes.parseFrom(response.body()!!.bytes())
                // Only code 0 counts as success: the profile is saved, a missing country becomes
                // "", and the login is reported with type 2.
                if (res.code == 0) {
                    PPLog.i(TAG, "doAutoLogin success")
                    UserConfig.country = res.profile.country ?: ""
                    UserConfig.saveLoginInfo(res.profile)
                    LoginReporter.doLogin(
                        AppPreferences.getLoginInfo(),
                        2
                    )
                }
            }

        })
    }

    /**
     * Guard for autoLogin; set before any early return, so even a skipped attempt is not retried.
     */
    var autoLoginAttempted = false

    private fun navigateToNext() {
        navigateToMainOrLogin()
    }

    /**
     * Routes by stored state: no token goes to login/register, a token with gender 0 goes to
     * profile setup without a back option, and anything else opens the main screen with pushData.
     * Each branch returns quietly when the activity is gone, destroyed or finishing, and launch
     * errors are only logged.
     */
    fun navigateToMainOrLogin() {
        val userToken = UserConfig.userToken
        if (userToken.isNullOrEmpty()) {
            PPLog.i(TAG, "don`t have userInfo to SelectLoginRegisterActivity")
            Analytics.logEvent("splash_life", (System.currentTimeMillis() - launchTimeMillis).toString())
            if (this.getLifecycleActivity() == null ||
                (this.getLifecycleActivity() as Activity).isDestroyed ||
                (this.getLifecycleActivity() as Activity).isFinishing
            ) {
                return
            }
            // 跳转到登录注册界面
            try {
                UiExtends.startActivityFromFragmentAndFinish(
                    this,
                    SelectLoginRegisterActivity::class
                )
            } catch (e: Exception) {
                PPLog.i(TAG, "打开SelectLoginRegisterActivity失败")
                PPLog.e(e.toString())
            }
        } else if (UserConfig.gender == 0) {
            PPLog.i(TAG, "Login success but don`t have gender,to select Gender")
            if (this.getLifecycleActivity() == null ||
                (this.getLifecycleActivity() as Activity).isDestroyed ||
                (this.getLifecycleActivity() as Activity).isFinishing
            ) {
                return
            }
            try {
                UiExtends.launchActivityWithIntentCallback(
                    this,
                    RegisterUserInfoJalbeRexActivity::class
                ) {
                    it.putExtra("showBack", false)
                }
            } catch (e: Exception) {
                PPLog.i(TAG, "打开RegisterUserInfoJalbeRexActivity 失败")
                PPLog.e(e.toString())
            }
        } else {
            if (this.getLifecycleActivity() == null ||
                (this.getLifecycleActivity() as Activity).isDestroyed ||
                (this.getLifecycleActivity() as Activity).isFinishing
            ) {
                return
            }
            try {
                UiExtends.startMainActivityOrLogin(this){
                    it.putExtra("push_data", pushData)
                }
                PPLog.i(TAG, "Login success to MainActivity")
            } catch (e: Exception) {
                PPLog.i(TAG, "打开MainActivity 失败")
                PPLog.e(e.toString())
            }
        }
    }

    /**
     * Checks the current system permission state, not the cached granted flags, and returns the
     * names still missing, in list order (location, then storage).
     */
    private fun collectMissingPermissions(): ArrayList<String> {
        val missingPermissions = ArrayList<String>()
        permissionEntities.forEach {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it.permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionRequested = true
                missingPermissions.add(it.permission)
            }
        }
        return missingPermissions
    }

    /**
     * Runs only on API 23 and up. The dialog gets three callbacks: request both permissions,
     * request one permission by its name, and continue via navigateAfterDelay.
     */
    private fun showForcePermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val missingPermissions = collectMissingPermissions()
            val permissions = missingPermissions.toTypedArray()
            forcePermissionDialog = ForcePermissionDialog(
                this,
                permissionEntities,
                {
                    requestLocationAndStorage()
                },
                { permission->
                    if (permission == Manifest.permission.ACCESS_COARSE_LOCATION) {
                        requestLocation()
                    }
                    if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        requestStorage()
                    }
                },
                {
                    navigateAfterDelay()
                }
            )
            // permissionRequested was just set by collectMissingPermissions if anything is
            // missing, so the dialog cannot be dismissed while a permission is outstanding.
            if(permissionRequested){
                forcePermissionDialog?.isCancelable=false
            }
        }
    }

    private val TAG = "SplashFragment"
    private val permissionRequestCode = 1000
    private val otherRequestCode = 1001

    /**
     * Called through the PermissionsDispatcher request once both permissions are granted; it moves
     * on to the phone-state request and closes the dialog.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onAllPermissionsGranted() {
        requestPhoneState()
        forcePermissionDialog?.dismiss()
    }

    /**
     * Granting and denying phone state, in the handler below, both continue to navigateAfterDelay,
     * so this permission never blocks startup.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun onPhoneStatePermissionGranted() {
        navigateAfterDelay()
    }

    /**
     * Marks the location entry granted and redraws the dialog; first() depends on the list always
     * holding a location entry, which the lazy initializer provides.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationPermissionGranted() {
        permissionEntities
            .filter { it.permission == Manifest.permission.ACCESS_COARSE_LOCATION }
            .first().granted = true
        forcePermissionDialog?.updatePermissions(permissionEntities)
    }

    /**
     * Same as the location callback, but for the storage entry.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStoragePermissionGranted() {
        permissionEntities
            .filter { it.permission == Manifest.permission.WRITE_EXTERNAL_STORAGE }
            .first().granted = true
        forcePermissionDialog?.updatePermissions(permissionEntities)
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun onPhoneStatePermissionDenied() {
        navigateAfterDelay()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
