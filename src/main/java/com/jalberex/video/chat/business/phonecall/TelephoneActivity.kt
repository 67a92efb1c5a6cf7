/*
 * Hosts the call screen. It supplies a TelephoneFragment as content, turns the screen on and shows
 * over the lock screen on start, filters rapid taps, and restarts itself for a new intent when no
 * call is in progress. Tracing begin and end markers wrap the super calls of onCreate, onStart,
 * onRestart, onResume and onStop.
 */
package com.jalberex.video.chat.business.phonecall

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import unnamed.CallScreenInitializer
import unnamed.ClickDebouncer
import unnamed.ScreenUtils

@NBSInstrumented
class TelephoneActivity : BaseActivity() {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Swallowing the ACTION_DOWN of a rapid repeat means no view gets the start of that
        // gesture, so the tap cannot reach a button; other actions always pass through.
        if (ev?.action == MotionEvent.ACTION_DOWN && ClickDebouncer.isRapidClick()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment = TelephoneFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span includes the base class setup;
        // the end marker is the last step.
        NBSTraceEngine.startTracing(TelephoneActivity::class.java.name)
        super.onCreate(savedInstanceState)
        CallScreenInitializer.prepare()
        ScreenUtils.with(this).apply {
            configure()
            commit()
        }
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // While a call is busy, the new intent is ignored. Otherwise this instance finishes and a
        // fresh one starts with the new intent, so creation runs again with it.
        if (!PhoneCallManager.isBusy()) {
            finish()
            startActivity(intent)
        }
    }

    override fun onPrepare() {

    }

    override fun syncPhoneCallState() {

    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(TelephoneActivity::class.java.name)
        super.onStart()
        val window = getWindow()
        if (window != null) {
            // Turns the screen on, shows over and dismisses the keyguard, and keeps the screen on
            // for as long as this window is visible.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(
            TelephoneActivity::class.java.name
        )
        super.onRestart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(
            TelephoneActivity::class.java.name
        )
        super.onResume()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(TelephoneActivity::class.java.name)
        super.onStop()
    }

}
