/*
 * Hosts RankFragment in an activity whose lifecycle callbacks are wrapped by tracing agent
 * markers, the same as the other hosting activity. The companion launchers differ only in the
 * value put under the "RANK_DEFAULT_POSITION" extra, which is 0 or 2, and in whether the activity
 * opens in a new task. Each launcher does nothing when given a null context.
 */
package com.jalberex.video.chat.business.recommend.ranking

import android.content.Context
import android.content.Intent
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
class RankActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RankActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RankActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RankActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RankActivity::class.java.name)
        super.onStop()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RankActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    public override fun onPrepare() {
    }

    public override fun createContentFragment(): BaseFragment {
        // The fragment is created without arguments, so the position extra stays on the activity's
        // intent.
        return RankFragment.newInstance()
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null
    companion object {
        /**
         * An alias that behaves exactly like startRank.
         */
        fun start(context: Context?) = startRank(context)

        fun startRank(context: Context?) {
            context?.let {
                val intent = Intent(it, RankActivity::class.java)
                // The extra key is a plain literal repeated in all three launchers, so renaming it
                // means changing every one of them.
                intent.putExtra("RANK_DEFAULT_POSITION", 0)
                it.startActivity(intent)
            }
        }

        fun startRankAtPositionTwo(context: Context?) {
            context?.let {
                val intent = Intent(it, RankActivity::class.java)
                intent.putExtra("RANK_DEFAULT_POSITION", 2)
                it.startActivity(intent)
            }
        }

        fun startRankInNewTask(context: Context?) {
            context?.let {
                val intent = Intent(it, RankActivity::class.java)
                intent.putExtra("RANK_DEFAULT_POSITION", 0)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as an application context. This variant
                // allows that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Inside the let block, context is smart-cast to non-null, so this call is
                // equivalent to calling it through `it`.
                context.startActivity(intent)
            }
        }
    }
}
