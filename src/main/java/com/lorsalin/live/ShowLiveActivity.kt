/*
 * Hosts the live-show screen by creating a ShowLiveFragment, keeping a reference to it and passing
 * new intents to it. While the activity is created, it observes two event streams tied to its
 * lifecycle. One stream resyncs the phone call state and the other can close the screen. On
 * destroy it leaves the chat room and then joins the publish chat room through LiveManager. Most
 * lifecycle methods wrap their super call in NBS tracing calls, with the begin call before super
 * and the end call after it.
 */
package com.lorsalin.live

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.live.LiveManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.LiveEvents
import unnamed.Resource
import unnamed.ScreenUtils

@NBSInstrumented
class ShowLiveActivity: BaseActivity() {

    /**
     * Stays null until createContentFragment runs, so an intent that arrives earlier reaches no
     * fragment.
     */
    private var fragment: ShowLiveFragment? = null

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    companion object {
        const val TAG = "ShowLiveActivity"
        const val BUNDLE_KEY_LIVE_DATA = "bundle_key_live_data"
        const val LIVE_INDEX = "live_index"
    }


    /**
     * Styles the status bar as a side effect (transparent, white, dark font) and still returns
     * false to the base class.
     */
    override fun isStatusBarEnabled(): Boolean {
        ScreenUtils.with(this).apply {
            transparentStatusBar()
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        return false
    }

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing("com.lorsalin.live.ShowLiveActivity")
        super.onCreate(bundle)

        ActivityHelper.register(this)
        // Set to true on every creation, so each new screen starts from a first load.
        LiveHelper.isFirstLoad = true

        // Any non-null Boolean in the result, true or false, triggers a phone call state sync.
        // Null data does nothing.
        LiveEvents.liveStateEvent().observe(this) { result ->
            handleLiveStateResult(result)
        }

        // The event arrives untyped, and handleReportSuccess narrows it.
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("report_success").observe(this) { event ->
            handleReportSuccess(event)
        }



        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun createContentFragment(): ShowLiveFragment {
        return ShowLiveFragment.newInstance().also { fragment = it }
    }

    override fun onPrepare() {
    }

    /**
     * The chat room is left before the publish room is joined, and both happen after
     * super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveManager.leaveChatRoom()
        LiveManager.joinPublishChatRoom()
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent updates the existing fragment instead of building a new screen.
        fragment?.updateLiveInfo(intent)

    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted("com.lorsalin.live.ShowLiveActivity")
        super.onStart()
        val window: Window? = this.window
            // Keep the live screen on and show it above the lock screen
            window?.apply {
                // The flags are combined with a bitwise or, so one call applies all four.
                addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            }

        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns("com.lorsalin.live.ShowLiveActivity")
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns("com.lorsalin.live.ShowLiveActivity")
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped("com.lorsalin.live.ShowLiveActivity")
        super.onStop()
    }


    private fun handleLiveStateResult(result: Resource<*>){
        (result.data as Boolean?)?.let {
            syncPhoneCallState()
        }
    }

    private fun handleReportSuccess(event: Any?){
        // Only a Boolean true closes the screen. False and values of any other type are ignored.
        if (event is Boolean)
        if (event) {
            finish()
        }
    }
}
