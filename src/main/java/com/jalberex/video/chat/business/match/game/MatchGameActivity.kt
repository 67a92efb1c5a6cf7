/*
 * Hosts the match game fragment and, on every API level except O, plays a circular reveal of the
 * whole window once the first layout pass finishes. onCreate registers the activity as a global
 * layout listener; onGlobalLayout unregisters it, reads the reveal origin from the launching
 * intent and starts the animation. The lifecycle overrides report to the tracing agent around
 * their super calls.
 */
package com.jalberex.video.chat.business.match.game

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class MatchGameActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener {

    @JvmField
    var traceUnit: NBSTraceUnit? = null
    /**
     * Holds the reveal started in onGlobalLayout; it stays null on API O, where no listener is
     * registered.
     */
    var animator: Animator? = null

    /**
     * A new fragment instance is returned on each call.
     */
    override fun createContentFragment(): BaseFragment {
        return MatchGameFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MatchGameActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        // On O the layout listener is never added, so the window appears without the reveal.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            val viewTreeObserver = getWindow()
                .decorView.getViewTreeObserver()
            // Adding a listener to an observer that is no longer alive throws
            // IllegalStateException, so that case is skipped.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(this)
            }
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPrepare() {
    }

    override fun useTransparentLayout(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onGlobalLayout() {

        val decorView = getWindow().decorView

        // Unregistering before anything else makes the reveal run only once; otherwise every later
        // layout pass would restart it.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this)

        val w = decorView.getMeasuredWidth()
        val h = decorView.getMeasuredHeight()

        // Reveal starts at the point passed in the intent, or at the centre when none is given
        var x = intent.getFloatExtra("x", w / 2f)
        var y = intent.getFloatExtra("y", h / 2f)

        // An explicit 0 is also treated as missing, so an origin on the left or top edge falls
        // back to the centre; e.g. x = 0 on a 1080-wide window becomes 540.
        if (x == 0f) x = w / 2f
        if (y == 0f) y = h / 2f

        PPLog.i("printxy $x  $y")

        // The end radius is the window diagonal, which reaches every corner from any origin inside
        // the window; e.g. 1080 x 1920 gives sqrt(1166400 + 3686400), about 2202.9.
        animator = ViewAnimationUtils.createCircularReveal(decorView, x.toInt(), y.toInt(),
            0f, Math.sqrt((w*w + h*h).toDouble()).toFloat())
        animator?.setDuration(900)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.start()
    }

    /**
     * This override and the ones below add no behaviour beyond the tracing calls placed before and
     * after super.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MatchGameActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MatchGameActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MatchGameActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MatchGameActivity::class.java.getName())
        super.onStop()
    }

}
