/*
 * Hosts the match-record screen: BaseActivity gets its content from createContentFragment, which
 * returns a new MatchRecordFragment. The lifecycle overrides only wrap the superclass calls with
 * networkbench agent instrumentation, with a begin call before super and an end call after it, so
 * each measured span covers the superclass work. onStop reports the stop before calling super.
 */
package com.jalberex.video.chat.business.match.record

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
class MatchRecordActivity : BaseActivity() {

    override fun onPrepare() {
    }

    override fun createContentFragment(): BaseFragment =
        MatchRecordFragment.Factory.create()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MatchRecordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStart() {
        // onStart reports the start to the state monitor in place of a begin call, then closes the
        // span after super.
        NBSApplicationStateMonitor.getInstance().activityStarted(MatchRecordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MatchRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    
    /**
     * Public JVM field with no getter or setter, left null here; nothing in this class reads or
     * writes it.
     */
    @JvmField
    var nbsTraceUnit: NBSTraceUnit? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MatchRecordActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MatchRecordActivity::class.java.name)
        super.onStop()
    }

}
