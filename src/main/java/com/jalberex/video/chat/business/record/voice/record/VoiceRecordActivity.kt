/*
 * Hosts a VoiceRecordFragment as the screen's content and wraps the lifecycle callbacks with calls
 * from the NBS instrumentation library. Each begin hook runs before the matching super call and
 * each end hook runs after it, so the measured span covers the base class's own work. onStart and
 * onStop instead report to the application state monitor before delegating.
 */
package com.jalberex.video.chat.business.record.voice.record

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
class VoiceRecordActivity : BaseActivity() {
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment {
        return VoiceRecordFragment()
    }

    override fun onPrepare() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base-class setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(VoiceRecordActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VoiceRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VoiceRecordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(VoiceRecordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before delegating, and unlike the other callbacks there is no end
        // hook after super.
        NBSApplicationStateMonitor.getInstance().activityStopped(VoiceRecordActivity::class.java.name)
        super.onStop()
    }
}
