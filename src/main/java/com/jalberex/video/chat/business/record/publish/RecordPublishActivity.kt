/*
 * Shows RecordPublishFragment as the screen's only content and adds NetworkBench tracing around
 * the lifecycle. onCreate, onRestart and onResume each report a begin step before the super call
 * and an end step after it. onStart tells the application state monitor first and reports an end
 * step after super. onStop only tells the monitor, before super. onPrepare and onKeyDown add no
 * behaviour of their own.
 */
package com.jalberex.video.chat.business.record.publish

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
class RecordPublishActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return RecordPublishFragment()
    }

    override fun onPrepare() {
    }


    override fun onCreate(instance: Bundle?) {
        // Tracing starts before super so the base activity's setup, including creating the publish
        // fragment, is measured.
        NBSTraceEngine.startTracing(RecordPublishActivity::class.java.name)
        super.onCreate(instance)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RecordPublishActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RecordPublishActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RecordPublishActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RecordPublishActivity::class.java.name)
        super.onStop()
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null
}
