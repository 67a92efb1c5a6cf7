/*
 * Hosts the about screen: the base activity gets its content from createContentFragment, and each
 * lifecycle override wraps the inherited call with NBS agent hooks. The begin hook or monitor call
 * runs before super and the end hook after it, so the agent times only the base class's work for
 * that stage. onStop reports the stop before super and has no end hook.
 */
package com.jalberex.video.chat.business.mine.setting.about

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
class AboutActivity : BaseActivity() {

    /**
     * Builds a fresh AboutFragment through its factory on every call.
     */
    override fun createContentFragment(): BaseFragment {
        return AboutFragment.newInstance()
    }

    override fun onPrepare() {
    }

    //nbs 初始化代码
    lateinit var traceUnit: NBSTraceUnit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        //nbs 初始化代码
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes every key straight to the base class; no key is handled here.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        //nbs 初始化代码
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        //nbs 初始化代码
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        //nbs 初始化代码
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        //nbs 初始化代码
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        //nbs 初始化代码
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        //nbs 初始化代码
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        //nbs 初始化代码
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }


}
