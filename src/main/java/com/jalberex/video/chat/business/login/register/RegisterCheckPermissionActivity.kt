/*
 * Hosts the registration permission step, using RegisterCheckPermissionFragment as its content.
 * Permission results that reach this activity are passed on to every attached fragment, so the
 * fragment can refresh its rows. The other lifecycle overrides wrap super calls with NBS
 * monitoring calls, one before and one after, with onStop reporting only before super.
 */
package com.jalberex.video.chat.business.login.register

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class RegisterCheckPermissionActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return RegisterCheckPermissionFragment.newInstance()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Requests made with ActivityCompat on the activity, as the fragment's initView does,
        // report back here rather than to a fragment, so each attached fragment gets the result;
        // null entries are skipped by the safe calls.
        supportFragmentManager.fragments?.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPrepare() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RegisterCheckPermissionActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RegisterCheckPermissionActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RegisterCheckPermissionActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(RegisterCheckPermissionActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(RegisterCheckPermissionActivity::class.java.getName())
        super.onStop()
    }
}
