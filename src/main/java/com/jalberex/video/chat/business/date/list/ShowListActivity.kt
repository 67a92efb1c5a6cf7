/*
 * Hosts a ShowListFragment built from the launching intent's "profile" extra and "isShowReport"
 * flag (true when absent), through BaseActivity's content-fragment hook. Each lifecycle override
 * wraps its super call with NBS agent calls. The agent records when create, restart, resume and
 * start begin and end, and when the activity starts and stops.
 */
package com.jalberex.video.chat.business.date.list

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class ShowListActivity : BaseActivity() {
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment {
        // A missing "profile" extra yields null, which is passed on unchanged and stored in the
        // fragment's arguments.
        val args = intent.getParcelableExtra<ProfileEntity>("profile")
        val report = intent.getBooleanExtra("isShowReport", true)
        return ShowListFragment.newInstance(args, report)
    }

    override fun onPrepare() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so BaseActivity's setup, including creating the
        // content fragment, falls inside the measured span.
        NBSTraceEngine.startTracing(ShowListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ShowListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ShowListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ShowListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ShowListActivity::class.java.name)
        super.onStop()
    }
}
