/*
 * Hosts the screen that lists recommendations for a single country. It does this by creating an
 * AllCountryFragment and copying the country code and name from its launch intent into that
 * fragment's arguments. Each lifecycle override calls the matching super method between begin and
 * end markers from the tracing agent, so the agent times the base class work.
 */
package com.jalberex.video.chat.business.recommend.morecountry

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
class AllCountryActivity : BaseActivity()  {
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured creation time includes the base
        // class setup, which presumably calls createContentFragment.
        NBSTraceEngine.startTracing(AllCountryActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AllCountryActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AllCountryActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop runs, while start is reported before
        // super.onStart and closed after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(AllCountryActivity::class.java.name)
        super.onStop()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AllCountryActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    public override fun onPrepare() {
    }

    public override fun createContentFragment(): BaseFragment {
        // If the intent lacks an extra, getStringExtra returns null and putString stores null. The
        // fragment's getString with a default then turns that null into an empty string.
        return AllCountryFragment.Companion.newInstance().also {
            it.arguments = Bundle().also {
                it.putString(
                    AllCountryFragment.KEY_SELECTED_COUNTRY_CODE,
                    intent.getStringExtra(AllCountryFragment.KEY_SELECTED_COUNTRY_CODE)
                )
                it.putString(
                    AllCountryFragment.KEY_SELECTED_COUNTRY_NAME,
                    intent.getStringExtra(AllCountryFragment.KEY_SELECTED_COUNTRY_NAME)
                )
            }
        }
    }
    @JvmField
    var traceUnit: NBSTraceUnit? = null
}
