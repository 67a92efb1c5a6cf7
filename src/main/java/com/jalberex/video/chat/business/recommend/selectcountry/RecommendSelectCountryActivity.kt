/*
 * Hosts the country-selection screen by returning RecommendSelectCountryFragment from
 * createContentFragment. It also wraps the lifecycle callbacks with NBS tracing calls named after
 * this class.
 */
package com.jalberex.video.chat.business.recommend.selectcountry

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
class RecommendSelectCountryActivity : BaseActivity() {

    override fun onPrepare() {

    }

    override fun createContentFragment(): BaseFragment {
        return RecommendSelectCountryFragment.newInstance()
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base activity's setup falls inside the
        // traced span. The end marker follows once that setup returns.
        NBSTraceEngine.startTracing(RecommendSelectCountryActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end markers bracket the super call, so the measured span covers the base class
        // work for this callback.
        NBSAppInstrumentation.activityRestartBeginIns(RecommendSelectCountryActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RecommendSelectCountryActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the application state monitor by class name before the
        // super call runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(RecommendSelectCountryActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RecommendSelectCountryActivity::class.java.name)
        super.onStop()
    }


}
