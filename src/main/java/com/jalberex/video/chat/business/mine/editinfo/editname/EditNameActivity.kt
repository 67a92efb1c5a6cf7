/*
 * Hosts the name-editing screen: BaseActivity places the fragment returned by
 * createContentFragment as its content, while each lifecycle override wraps the super call in NBS
 * monitoring calls. Begin markers run before super and end markers after it, so the measured span
 * covers the base class work.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class EditNameActivity : BaseActivity()  {

    /**
     * A new EditNameFragment is built on each call through the shared factory.
     */
    override fun createContentFragment(): BaseFragment {
        return EditNameFragment.factory.create()
    }

    override fun onPrepare() {

    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that fragment creation in the base class falls
        // inside the traced span.
        NBSTraceEngine.startTracing(EditNameActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this@EditNameActivity.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@EditNameActivity.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the state monitor before super, pairing each visible
        // period of this screen.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
