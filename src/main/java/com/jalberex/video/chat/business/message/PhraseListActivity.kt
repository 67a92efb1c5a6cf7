/*
 * Shows a PhraseListFragment as its content and reports lifecycle timing to the NBS agent.
 * onCreate starts a trace named after the class, and restart, resume and start each mark a begin
 * point before calling super and an end point after it, while start and stop are also reported to
 * the application state monitor.
 */
package com.jalberex.video.chat.business.message

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class PhraseListActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * BaseActivity asks for the content page here; each call builds a new PhraseListFragment.
     */
    override fun createContentFragment(): BaseFragment = PhraseListFragment()

    override fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the parent's setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(PhraseListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PhraseListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PhraseListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PhraseListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before super runs, and unlike the other callbacks it records no end
        // point.
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PhraseListActivity::class.java.name)
        super.onStop()
    }

}
