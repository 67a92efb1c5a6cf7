/*
 * Hosts LiveEndFragment as the content fragment and makes the status and navigation bars
 * transparent when it is created. Each lifecycle override wraps its super call with NBS
 * instrumentation begin and end calls, or state-monitor reports, tagged with this class name.
 */
package com.lorsalin.live

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import unnamed.ScreenUtils

@NBSInstrumented
class LiveEndActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment = LiveEndFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base activity's setup is inside the traced
        // span.
        NBSTraceEngine.startTracing(LiveEndActivity::class.java.getName())
        super.onCreate(savedInstanceState)

        // Both transparency flags are set before init() is called on the same ScreenUtils
        // instance.
        ScreenUtils.of(this).apply {
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPrepare() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LiveEndActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveEndActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported to the state monitor before the base activity's onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(LiveEndActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LiveEndActivity::class.java.getName())
        super.onStop()
    }
}
