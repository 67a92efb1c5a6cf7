/*
 * Hosts the country area-code picker by supplying a SelectCountryPhoneAreaCodeFragment as its
 * content. Its lifecycle callbacks are bracketed with NBS instrumentation calls: begin hooks run
 * before super and end hooks after it. Start and stop are reported to the application state
 * monitor before delegating.
 */
package com.jalberex.video.chat.business.selectcountry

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
class SelectCountryPhoneAreaCodeActivity : BaseActivity() {
    /**
     * Nothing in this class sets the flag, so it stays false.
     */
    private var isCancelableFlag = false

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * Answers the base class with isCancelableFlag, so this currently returns false.
     */
    override fun isReturnToMain(): Boolean {
        return isCancelableFlag
    }

    override fun createContentFragment(): BaseFragment {
        // A new fragment is built on each request, so no state carries over from an earlier
        // instance.
        return SelectCountryPhoneAreaCodeFragment.newInstance()
    }

    override fun onPrepare() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate, so the base-class setup is inside the traced span.
        NBSTraceEngine.startTracing(SelectCountryPhoneAreaCodeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectCountryPhoneAreaCodeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectCountryPhoneAreaCodeActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(SelectCountryPhoneAreaCodeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before delegating, and there is no end hook here, unlike the other
        // callbacks.
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(SelectCountryPhoneAreaCodeActivity::class.java.name)
        super.onStop()
    }
}
