/*
 * Launch activity that hosts SplashFragment and passes it any push payload through the fragment
 * arguments. createContentFragment reads the payload from one of two intent extras. The lifecycle
 * overrides wrap each super call in the tracing agent's begin and end hooks, and onCreate also
 * runs StartupHelper before the base class is created.
 */
package com.jalberex.video.chat.business.splash

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.oblevo.lib_base.vo.PushData
import com.jalberex.video.chat.util.StartupHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import unnamed.BuriedPointManager

/**
 * 说明：引导页
 */
@NBSInstrumented
class SplashActivity : BaseActivity() {

    override fun isReturnToMain() = skipSplash

    private var skipSplash: Boolean = false

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun createContentFragment(): BaseFragment {
        val f = SplashFragment.newInstance()
        val bundle = Bundle()
        // A non-empty "data" string is parsed into PushData and reported as an "into_push" event.
        // Otherwise any Parcelable "push_data" extra is passed through as it is, possibly null.
        val data = intent?.extras?.getString("data")
        if (data.isNullOrEmpty()) {
            val pushData = intent?.getParcelableExtra<Parcelable>("push_data")
            bundle.putParcelable("push_data", pushData)
        }else {
            try {
                val pushData = PushData.convertPushDataFromString(data)
                BuriedPointManager.reportEvent("into_push" ,pushData.cmd, pushData.msgId, "1")
                bundle.putParcelable("push_data", pushData)
            }catch (e: Exception) {
                PPLog.e("非透传push初始化异常 $e")
            }
        }
        f.arguments = bundle
        return f
    }

    override fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts and StartupHelper initialises before super.onCreate, so both are ready
        // before the base activity builds its content.
        NBSTraceEngine.startTracing(SplashActivity::class.java.name)
        val startUpHelper = StartupHelper()
        startUpHelper.init()
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
                return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SplashActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SplashActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The agent is told the activity started before super.onStart, and told it stopped before
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(SplashActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SplashActivity::class.java.name)
        super.onStop()
    }
}
