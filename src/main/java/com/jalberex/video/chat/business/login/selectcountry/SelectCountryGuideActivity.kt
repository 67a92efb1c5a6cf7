/*
 * Screen that hosts SelectCountryGuideFragment as its content and is set not to return to the main
 * screen. Its lifecycle overrides mirror those of the picker screen. Each one calls the tracing
 * agent's begin hook, then super, then the end hook, so every stage is timed separately. onCreate
 * starts the trace first, and onStop only reports the stop before delegating.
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
class SelectCountryGuideActivity : BaseActivity() {

    /**
     * Kept as a plain Java field rather than a Kotlin property with accessors.
     */
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun isReturnToMain(): Boolean {
        return false
    }

    override fun createContentFragment(): BaseFragment {
        return SelectCountryGuideFragment.newInstance()
    }

    /**
     * Left empty, so this screen adds no work to the base class's prepare step.
     */
    override fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate, so the base creation work is included in the
        // trace.
        NBSTraceEngine.startTracing(SelectCountryGuideActivity::class.java.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Passes straight through, so the base activity decides how keys and back presses are handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectCountryGuideActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectCountryGuideActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SelectCountryGuideActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SelectCountryGuideActivity::class.java.name)
        super.onStop()
    }

}
