/*
 * Hosts ChatPageMoreInfoFragment and passes it the user id, name, avatar and sex from the intent
 * extras, as arguments under the same keys. The lifecycle overrides wrap each super call in
 * tracing hooks. These mark when creation, restart, resume and start begin and end, and they
 * report start and stop to the application state monitor.
 */
package com.jalberex.video.chat.business.message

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
class ChatPageMoreInfoActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        val fra = ChatPageMoreInfoFragment.newInstance()
        val args = Bundle()
        args.putString("bundle_key_user_id", intent.getStringExtra("bundle_key_user_id"))
        args.putString("bundle_key_user_name", intent.getStringExtra("bundle_key_user_name"))
        args.putString("bundle_key_user_avatar", intent.getStringExtra("bundle_key_user_avatar"))
        // Sex defaults to 1 when the intent carries no such extra, while a missing string extra is
        // passed on as null.
        args.putInt("bundle_key_user_sex", intent.getIntExtra("bundle_key_user_sex", 1))
        fra.arguments = args
        return fra
    }

    override fun onPrepare() {}
    var traceUnit: NBSTraceUnit? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and its end mark follows it, so the measured span
        // covers the base activity's creation work, including the content fragment.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
