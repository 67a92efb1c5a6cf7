/*
 * Shows the notice list screen by supplying a NoticeFragment through createContentFragment. Each
 * lifecycle override wraps the superclass call in NBS tracing calls, so the begin and end markers
 * bracket the real lifecycle work.
 */
package com.jalberex.video.chat.business.mine.notice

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
class NoticeActivity : BaseActivity() {
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * Returns a new NoticeFragment on every call, so no fragment state is carried over between
     * calls.
     */
    override fun createContentFragment(): BaseFragment {
        return NoticeFragment.newInstance()
    }

    override fun onPrepare() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the superclass creation work falls inside the
        // traced span, and the end marker follows it.
        NBSTraceEngine.startTracing(NoticeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin marker goes before the superclass call and the end marker after it, so the
        // measured time covers only the superclass restart.
        NBSAppInstrumentation.activityRestartBeginIns(NoticeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NoticeActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The monitor is told the activity started before super.onStart runs, and the start end
        // marker is recorded afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(NoticeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported to the state monitor before the superclass stop; there is no end
        // marker here.
        NBSApplicationStateMonitor.getInstance().activityStopped(NoticeActivity::class.java.name)
        super.onStop()
    }

}
