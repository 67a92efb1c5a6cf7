/*
 * Hosts the phone registration and login screen: BaseActivity takes its content from
 * createContentFragment, which builds a fresh PhoneRegisterLoginFragment, and asks isReturnToMain,
 * which reports loginRequired. The lifecycle overrides wrap each super call with NBS monitoring
 * calls, one before and one after, so the agent can time create, restart, resume and start. onStop
 * only reports the stop before calling super.
 */
package com.jalberex.video.chat.business.login.phone

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class PhoneRegisterLoginActivity : BaseActivity() {
    /**
     * Read by isReturnToMain; nothing in this class assigns it, so it keeps its false starting
     * value.
     */
    private var loginRequired = false

    override fun isReturnToMain(): Boolean {
        return loginRequired
    }

    override fun createContentFragment(): BaseFragment {
        return PhoneRegisterLoginFragment.newInstance()
    }

    override fun onPrepare() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the timed span covers the base setup, including
        // content fragment creation.
        NBSTraceEngine.startTracing(PhoneRegisterLoginActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PhoneRegisterLoginActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PhoneRegisterLoginActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PhoneRegisterLoginActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PhoneRegisterLoginActivity::class.java.getName())
        super.onStop()
    }
}
