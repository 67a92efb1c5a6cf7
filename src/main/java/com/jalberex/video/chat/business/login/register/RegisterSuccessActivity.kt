/*
 * Hosts the registration success screen. createContentFragment builds a RegisterSuccessFragment
 * and copies the "GIO_KEY_FROM" intent extra into its arguments, using -1 when the extra is
 * absent. The lifecycle callbacks call NBS instrumentation around the superclass calls, starting a
 * trace before super.onCreate and marking the end after it.
 */
package com.jalberex.video.chat.business.login.register

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented()
class RegisterSuccessActivity: BaseActivity() {
    lateinit var traceUnit: NBSTraceUnit
    /**
     * Private and never reassigned in this class, so isReturnToMain always returns false.
     */
    private var backEnabled = false
    override fun isReturnToMain(): Boolean {
        return backEnabled
    }

    override fun createContentFragment(): BaseFragment {
        val fragment = RegisterSuccessFragment.newInstance()
        fragment.arguments = Bundle().apply {
            putInt("GIO_KEY_FROM", intent.getIntExtra("GIO_KEY_FROM", -1))
        }
        return fragment
    }

    override fun onPrepare() {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the superclass's creation work falls inside
        // the trace.
        NBSTraceEngine.startTracing(RegisterSuccessActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes every key event to the superclass unchanged.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RegisterSuccessActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RegisterSuccessActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop are reported to the application state monitor before the superclass call,
        // unlike the begin and end pairs used for restart and resume.
        NBSApplicationStateMonitor.getInstance().activityStarted(RegisterSuccessActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RegisterSuccessActivity::class.java.name)
        super.onStop()
    }
}
