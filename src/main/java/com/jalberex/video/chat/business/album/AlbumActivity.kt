/*
 * An activity that hosts AlbumFragment as its content and brackets its lifecycle callbacks with
 * NBS tracing and state calls.
 */
package com.jalberex.video.chat.business.album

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
class AlbumActivity : BaseActivity() {
    @JvmField
    var traceUnit: NBSTraceUnit? = null
    override fun createContentFragment(): BaseFragment {
        return AlbumFragment.newInstance()
    }

    /**
     * This activity needs no preparation of its own.
     */
    override fun onPrepare() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's setup, including creating the
        // content fragment, falls inside the trace; the end call follows it.
        NBSTraceEngine.startTracing(AlbumActivity::class.java.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key handling is passed straight to the base class.
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        // Restart and resume are each bracketed by a begin call before super and an end call after
        // it.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }
    override fun onStart() {
        // The state monitor is told about start and stop before the base class handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name);
        super.onStop()
    }
}
