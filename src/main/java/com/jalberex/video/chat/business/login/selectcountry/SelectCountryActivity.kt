/*
 * Screen that hosts SelectCountryFragment as its content and is set not to return to the main
 * screen. Each lifecycle override wraps the superclass call in the tracing agent's begin and end
 * hooks, so that stage is timed in order. onCreate opens the trace before anything else runs.
 * onStop only reports the stop before delegating, with no closing hook.
 */
package com.jalberex.video.chat.business.login.selectcountry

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
class SelectCountryActivity : BaseActivity() {

    /**
     * Kept as a plain Java field rather than a Kotlin property with accessors.
     */
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun isReturnToMain(): Boolean {
        return false
    }

    override fun createContentFragment(): BaseFragment {
        return SelectCountryFragment.newInstance()
    }

    /**
     * Left empty, so this screen adds nothing to the base class's prepare step.
     */
    override fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracing(SelectCountryActivity::class.java.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Delegates unchanged, so key and back handling are whatever the base activity does.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectCountryActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectCountryActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SelectCountryActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SelectCountryActivity::class.java.name)
        super.onStop()
    }


}
