/*
 * Hosts the customer service screen: the activity returns a CustomerServiceFragment as its content
 * and wraps its lifecycle callbacks with NBS trace and app-state calls. Create, restart and resume
 * each get a begin call before super and an end call after it. Start reports to the state monitor
 * before super and marks its end after. Stop reports to the state monitor before super and has no
 * end call.
 */
package com.jalberex.video.chat.business.mine.customerservice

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
class CustomerServiceActivity : BaseActivity() {
    /**
     * Plain public JVM field rather than a property with accessors; nothing in this class assigns
     * or reads it.
     */
    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createContentFragment(): BaseFragment {
        return CustomerServiceFragment()
    }

    override fun onPrepare() {}

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(CustomerServiceActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CustomerServiceActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CustomerServiceActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CustomerServiceActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CustomerServiceActivity::class.java.name)
        super.onStop()
    }
}
