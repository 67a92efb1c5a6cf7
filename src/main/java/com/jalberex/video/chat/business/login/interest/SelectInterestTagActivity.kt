/*
 * Hosts the interest-tag screen and passes it two intent extras. createContentFragment copies
 * KEY_FROM, defaulting to MODE_REGISTER, and KEY_GIO_FROM, defaulting to -1, into the new
 * fragment's arguments, and the fragment reads them in initView to choose its mode. KEY_FROM_DATA
 * is not copied, because the fragment reads it straight from this activity's intent. Each
 * lifecycle override brackets its super call with instrumentation markers, in the same way as the
 * bind-phone activity.
 */
package com.jalberex.video.chat.business.login.interest

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class SelectInterestTagActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return SelectInterestTagFragment.newInstance().apply {
            // The defaults matter: an intent without KEY_FROM opens register mode, which changes
            // back handling and what Next does.
            arguments = Bundle().apply {
                putInt(
                    SelectInterestTagFragment.KEY_FROM,
                    intent.getIntExtra(SelectInterestTagFragment.KEY_FROM, SelectInterestTagFragment.MODE_REGISTER)
                )
                putInt(
                    SelectInterestTagFragment.KEY_GIO_FROM,
                    intent.getIntExtra(SelectInterestTagFragment.KEY_GIO_FROM, -1)
                )
            }
        }
    }

    public override fun onPrepare() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SelectInterestTagActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Key events go unchanged to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectInterestTagActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectInterestTagActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SelectInterestTagActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SelectInterestTagActivity::class.java.name)
        super.onStop()
    }
}
