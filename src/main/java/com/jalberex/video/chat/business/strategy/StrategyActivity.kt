package com.jalberex.video.chat.business.strategy

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import unnamed.ScreenUtils

@NBSInstrumented
class StrategyActivity: BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun onPrepare() {
    }
    override fun createContentFragment(): BaseFragment {
        return StrategyFragment()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation, including fragment setup,
        // falls inside the trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // The status bar is made transparent before init() runs on the same ScreenUtils instance.
        ScreenUtils.with(this).apply {
            transparentStatusBar()
            init()
        }
        // The end marker comes after the screen setup, so that work counts toward creation time.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        // The start is reported before super.onStart and the stop before super.onStop, matching
        // the start and stop pairs.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        // show over the lock screen, keep the screen on, dismiss the keyguard and turn the screen on
        val flag = (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window?.addFlags(flag)
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
