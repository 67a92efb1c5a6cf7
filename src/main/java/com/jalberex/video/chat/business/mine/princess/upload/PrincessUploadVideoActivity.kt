/*
 * Hosts the princess video upload screen. BaseActivity gets its content from
 * createContentFragment, and each lifecycle override calls the matching NBS instrumentation hooks
 * around its super call, so the traced span covers the base work. onCreate also runs
 * ActivityHelper.setup after the base setup and before the create span closes.
 */
package com.jalberex.video.chat.business.mine.princess.upload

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
class PrincessUploadVideoActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment {
        return PrincessUploadVideoFragment.create()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class's creation work falls inside
        // the trace, and activityCreateEndIns closes it only after ActivityHelper.setup has run.
        NBSTraceEngine.startTracing(PrincessUploadVideoActivity::class.java.name)
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPrepare() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PrincessUploadVideoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PrincessUploadVideoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PrincessUploadVideoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop and, unlike the other hooks, has no matching
        // end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(PrincessUploadVideoActivity::class.java.name)
        super.onStop()
    }

}
