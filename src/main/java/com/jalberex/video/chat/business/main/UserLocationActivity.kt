/*
 * Hosts UserLocationFragment as its content and wraps lifecycle callbacks with NBS performance
 * instrumentation. createContentFragment copies the parcelable extra stored under
 * UserLocationFragment.extraKey() from the launching intent into the fragment's arguments, so
 * callers pass data by putting it on the intent under that key. The create, restart, resume and
 * start callbacks each report to NBS before super and mark an end after it, so the measured span
 * covers the base class work.
 */
package com.jalberex.video.chat.business.main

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
class UserLocationActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun onPrepare() {
    }

    override fun createContentFragment(): BaseFragment {
        val fragment = UserLocationFragment()
        val bundle = Bundle()
        // If the intent lacks the extra, null is stored under the key, so the fragment sees the
        // key present with a null value.
        bundle.putParcelable(UserLocationFragment.extraKey(), intent.getParcelableExtra(UserLocationFragment.extraKey()))
        fragment.arguments = bundle
        return fragment
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base activity's setup falls inside the
        // traced span.
        NBSTraceEngine.startTracing(UserLocationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Adds no handling of its own, so Back and other keys behave as in BaseActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UserLocationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UserLocationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(UserLocationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop is reported before super with no matching end marker, unlike the other instrumented
        // callbacks.
        NBSApplicationStateMonitor.getInstance().activityStopped(UserLocationActivity::class.java.name)
        super.onStop()
    }
}
