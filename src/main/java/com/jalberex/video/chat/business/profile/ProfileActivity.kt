/*
 * Hosts the profile screen by supplying ProfileFragmentJalbeRex as its content fragment. Each
 * overridden lifecycle callback wraps the superclass call in NBS instrumentation markers. onCreate
 * also starts tracing under the class name and calls ActivityHelper.init on this activity after
 * the superclass setup.
 */
package com.jalberex.video.chat.business.profile

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import unnamed.ActivityHelper

@NBSInstrumented
class ProfileActivity : BaseActivity() {
    /**
     * Exposed as a plain public JVM field rather than a property; nothing in this class reads it.
     */
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment =
        ProfileFragmentJalbeRex.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the superclass setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }
    /**
     * This screen needs no preparation step.
     */
    override fun onPrepare() {}

    /**
     * Passes every key event straight to the superclass unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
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

    override fun onStart() {
        // Start and stop are reported to the application state monitor before the superclass call
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
