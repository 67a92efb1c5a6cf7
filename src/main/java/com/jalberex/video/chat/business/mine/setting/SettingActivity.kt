/*
 * Hosts the settings screen. BaseActivity takes its content from SettingFragment through
 * createContentFragment, and each lifecycle override brackets its super call with NBS
 * instrumentation calls named after this class. onPrepare and onKeyDown add nothing beyond the
 * base behaviour.
 */
package com.jalberex.video.chat.business.mine.setting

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
class SettingActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment {
        return SettingFragment.newInstance()
    }

    override fun onPrepare() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and activityCreateEndIns runs after it, so the span
        // covers the base creation work.
        NBSTraceEngine.startTracing(SettingActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SettingActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SettingActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * onStart reports the start to NBSApplicationStateMonitor first, then runs the base start,
     * then marks the end.
     */
    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SettingActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SettingActivity::class.java.name)
        super.onStop()
    }
}
