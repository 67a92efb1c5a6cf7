/*
 * Shows a VoicePhotoFragment as this screen's content and wraps the activity's lifecycle callbacks
 * with NBS instrumentation calls. Each traced callback sends a begin marker before its super call
 * and an end marker after it, so the measured span includes the base class's work.
 */
package com.jalberex.video.chat.business.record.voice.photograph

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import unnamed.ScreenUtils

@NBSInstrumented
class VoicePhotoActivity : BaseActivity() {

    /**
     * A new fragment instance is made each time the base class calls this.
     */
    override fun createContentFragment(): BaseFragment {
        return VoicePhotoFragment()
    }

    override fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup falls inside the trace.
        NBSTraceEngine.startTracing(VoicePhotoActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Both calls go to the same ScreenUtils instance
        ScreenUtils.with(this).apply {
            configure()
            init()
        }
        // The end marker comes after the ScreenUtils setup, so the create span covers that setup
        // too.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VoicePhotoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VoicePhotoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor
            .getInstance()
            .activityStarted(VoicePhotoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // This reports the stop to the monitor that got the start event in onStart, but unlike the
        // other callbacks it sends no end marker after super.
        NBSApplicationStateMonitor
            .getInstance()
            .activityStopped(VoicePhotoActivity::class.java.name)
        super.onStop()
    }
}
