/*
 * Hosts the bind-phone screen. The base activity asks createContentFragment for its content, and
 * this one supplies a new BindPhoneFragment. Each lifecycle override wraps its super call in
 * instrumentation calls: a trace or begin marker before super and an end marker after it. The
 * measured span therefore covers the base class's own work in onCreate, onRestart, onResume and
 * onStart, while onStop only reports the stop before calling super.
 */
package com.jalberex.video.chat.business.login.bindphone

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class BindPhoneActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return BindPhoneFragment.newInstance()
    }

    override fun onPrepare() {}
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BindPhoneActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Every key, including back, goes unchanged to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BindPhoneActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BindPhoneActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BindPhoneActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BindPhoneActivity::class.java.name)
        super.onStop()
    }

}
