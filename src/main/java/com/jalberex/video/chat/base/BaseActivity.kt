/*
 * Base for screens that host a single content fragment in a shared container layout and keep
 * process-wide state in AppConfig in step with the activity lifecycle. onCreate inflates the
 * container and registers the activity in AppConfig.activityStack, onDestroy removes it, and
 * finish consults that stack to reopen MainActivity. onResume and onStop share the companion flag
 * hasResumed to detect the app returning to or leaving the foreground, posting 1 or 2 on
 * MainFragment.activityStatusLiveData. Back presses and activity results are routed through the
 * hosted fragments.
 */
package com.jalberex.video.chat.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.util.getScreenHeight
import com.jalberex.video.chat.util.getScreenWidth
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import dagger.android.support.DaggerAppCompatActivity
import unnamed.AppConfig
import unnamed.AppSessionHolder
import unnamed.ImConnectionManager
import unnamed.ScreenUtils

@SuppressLint("Registered")
abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Subclasses may set this; finish dismisses it when non-null so it does not outlive the
     * finishing window.
     */
    var loadingDialog: Dialog? = null
    companion object {
        /**
         * Shared by every BaseActivity instance. It is false at start and after the app goes to
         * the background, so only the first onResume after that reports the return.
         */
        private var hasResumed = false
    }

    /**
     * Checks the running processes for one named after this package with foreground importance; a
     * null process list counts as not foreground.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    open fun onPrepare(){}

    /**
     * When true, finishing this screen starts MainActivity if no MainActivity instance is in
     * AppConfig.activityStack.
     */
    open fun isReturnToMain(): Boolean = true
    /**
     * 创建内容的Fragment
     *
     * @return BaseFragment
     */
    abstract fun createContentFragment(): BaseFragment

    open fun isStatusBarEnabled() = false

    open fun onContentReady() {}

    open fun useTransparentLayout(): Boolean = false

    override fun finish() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
        if (isReturnToMain()) {
            if (AppConfig.activityStack.none { it.javaClass == MainActivity::class.java }) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        for (fragment: Fragment in supportFragmentManager.fragments){
            if (fragment is BaseSimpleFragment<*>){
                fragment.onPostInit()
            }
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.activityStack.remove(this)
    }

    // Syncs the phone call state with this activity
    open fun syncPhoneCallState() {
        PhoneCallManager.runPendingAction()
        PhoneCallManager.runActivityCallback(this)
    }

    fun clearStatusBarTint() {
        ImConnectionManager.getInstance().setForeground(applicationContext,false)
    }

    fun applyStatusBarTint() {
        ImConnectionManager.getInstance().setForeground(applicationContext,true)
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Example: after onStop sets hasResumed to false, the next resumed activity posts 1 and
        // sets it to true. Later resumes skip this block until the app is backgrounded again.
        if (!hasResumed) {
            MainFragment.activityStatusLiveData.setValue(1)
            hasResumed = true
            AppConfig.hasUpdate = true
            PPLog.d("APP_STATUS", "程序恢复前台")
        }
        ImConnectionManager.getInstance().resume(applicationContext)
        syncPhoneCallState()
        AppConfig.apply {
            // Screen width goes to pendingCode and height to versionCode, filled only when either
            // is still null.
            if (pendingCode == null || versionCode == null) {
                pendingCode = getScreenWidth(this@BaseActivity)
                versionCode = getScreenHeight(this@BaseActivity)
            }
            // Logged-in sessions clear FLAG_SECURE; otherwise every resumed screen is marked
            // secure.
            if (isLoggedInFlag) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Adjust.onResume()
    }

    override fun onStop() {
        super.onStop()
        // One activity's onStop can run while another is still shown, so the process importance
        // check decides whether the whole app has left the foreground before hasResumed is reset
        // and event_app_not_foreground is posted.
        if (!isAppInForeground()) {
            MainFragment.activityStatusLiveData.setValue(2)
            hasResumed = false
            AppConfig.hasUpdate = false
            PPLog.d("APP_STATUS", "程序挂起")
            LiveEventBus.get("event_app_not_foreground", Boolean::class.java).post(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every top-level fragment, not only the one that started the
        // request.
        var fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        var fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Back is consumed without finishing when any visible BaseFragment reports a visible
            // child; the default handling runs only if none does.
            if (!fragment.isHidden && fragment is BaseFragment) {
                if (fragment.hasVisibleChild()) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the activity is being recreated, so isOnline is set
        // and AppSessionHolder records the force-killed status.
        savedInstanceState?.let {
            AppConfig.isOnline = true
            AppSessionHolder.getInstance().setStatus(AppSessionHolder.statusForceKilled())
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (useTransparentLayout()) {
            setContentView(R.layout.common_container_alpha)
        } else {
            setContentView(R.layout.common_container)
        }
        // On recreation the fragment manager restores the earlier content fragment itself, so
        // adding another here would put a duplicate in R.id.container. The container layout must
        // be set before this add.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, createContentFragment()).commitAllowingStateLoss()
        }
        AppConfig.activityStack.add(this)
        if (isStatusBarEnabled()) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                ScreenUtils.with(this).apply {
                    statusBarDarkFont(true, 0.2f)
                    fitsSystemWindows(true)
                    init()
                }
            } else ScreenUtils.with(this).apply {
                statusBarDarkFont(true)
                fitsSystemWindows(true)
                statusBarColor(R.color.colorPrimary)
                navigationBarColor(R.color.colorPrimary)
                init()
            }
        }
        onContentReady()
    }
}
