/*
 * Hosts a FollowFragment as the screen's content and hands it the launching intent's integer
 * "position" extra, so the follow page can open on a chosen tab. The lifecycle overrides wrap each
 * superclass call with instrumentation hooks keyed by this class's name. A begin or state call
 * comes before super and an end call after, so the measured span includes the base class's own
 * work.
 */
package com.jalberex.video.chat.business.mine.follow

import android.annotation.SuppressLint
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
class FollowActivity : BaseActivity() {

    /**
     * Copies the "position" extra into the fragment's arguments, where FollowFragment.initView
     * reads it; a missing extra gives 0, the following tab.
     */
    override fun createContentFragment(): BaseFragment {
        return FollowFragment.newInstance().apply {
            val bundle = Bundle()
            bundle.putInt("position", intent.getIntExtra("position", 0))
            arguments = bundle
        }
    }

    override fun onPrepare() {
    }

    /** Monitor  */
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super so that BaseActivity's creation work, including building the
        // content fragment, falls inside the trace that activityCreateEndIns then closes.
        NBSTraceEngine.startTracing(FollowActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FollowActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FollowActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FollowActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super, mirroring onStart, where the start is also reported
        // first.
        NBSApplicationStateMonitor.getInstance().activityStopped(FollowActivity::class.java.name)
        super.onStop()
    }
}
