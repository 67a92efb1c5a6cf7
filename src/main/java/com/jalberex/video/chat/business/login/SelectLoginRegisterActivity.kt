/*
 * An activity that hosts the login or register choice screen. Its content fragment comes from
 * createContentFragment, which logs a `login_arrive` event each time it builds
 * SelectLoginRegisterFragment. Activity results go to PPShareManager so that third-party share or
 * login flows can finish. The lifecycle overrides wrap their super calls in NBS instrumentation
 * calls, marking where the base work begins and ends.
 */
package com.jalberex.video.chat.business.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import unnamed.BuriedPointManager
import unnamed.PPShareManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class SelectLoginRegisterActivity : BaseActivity() {

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * Only the initializer sets this, so isReturnToMain reports false for this activity.
     */
    private var backEnabled = false

    override fun isReturnToMain(): Boolean {
        return backEnabled
    }

    override fun createContentFragment(): BaseFragment {
        BuriedPointManager.logEvent("login_arrive")
        return SelectLoginRegisterFragment.create()
    }


    override fun onPrepare() {

    }

    /**
     * If no Intent comes back, `data!!` throws. That case, and any exception from PPShareManager,
     * is caught here and only printed, so a failed share callback does not crash the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            PPShareManager.onActivityResult(this, requestCode, resultCode, data!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tracing starts before super so that the base class's onCreate work falls inside the trace.
     * The end marker follows once it returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SelectLoginRegisterActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start each put the base call between a begin or state call and an end
     * marker.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectLoginRegisterActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectLoginRegisterActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SelectLoginRegisterActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The stop is reported before super, and unlike the other callbacks no end marker follows.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SelectLoginRegisterActivity::class.java.name)
        super.onStop()
    }

}
