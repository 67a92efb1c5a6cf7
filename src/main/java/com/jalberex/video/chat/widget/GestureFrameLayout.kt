/*
 * Container for a sliding push view. viewIn slides the layout by its own height, replaces its
 * children with the given view and schedules viewOut after a delay on the main dispatcher. A tap
 * broadcasts the stored PushData through PushManager and hides the view, and an upward drag also
 * hides it. viewOut cancels the pending job and clears the data, so a later tap sends nothing
 * until the next viewIn.
 */
package com.jalberex.video.chat.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.push.PushManager
import com.oblevo.lib_base.vo.PushData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class GestureFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * At most one hide job is pending at a time; each viewIn cancels the previous one, so a new
     * view gets its full display time.
     */
    var currentJob: Job? = null
    var inDuration = 300L

    var currentPushData: PushData? = null

    fun viewIn(view: View, showTimeMillis: Long, pushData: PushData) {
        currentPushData = pushData
        viewIn()
        removeAllViews()
        addView(view)
        currentJob?.cancel()
        // Example: a showTimeMillis of 4000 slides the view out 4 seconds later, unless a tap, a
        // drag or a detach cancels it first.
        currentJob = GlobalScope.launch(Dispatchers.Main) {
            delay(showTimeMillis)
            viewOut()
        }
    }

    fun viewIn() {
        getInAnim().start()
    }

    fun viewOut() {
        currentJob?.cancel()
        currentPushData = null
        getOutAnim().start()
    }

    var currentAnim: ObjectAnimator? = null
    private fun getInAnim(): ObjectAnimator {
        PPLog.i("currentViewInt ${height * -1f}")
        return ObjectAnimator
                .ofFloat(this, "translationY", 0f, height.toFloat())
                .apply {
                    duration = inDuration
                }
    }

    private fun getOutAnim(): ObjectAnimator {
        return ObjectAnimator
                .ofFloat(this, "translationY", height.toFloat(), 0f)
                .apply {
                    duration = inDuration
                }
    }

    private val gesture = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onShowPress(event: MotionEvent?) {
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            currentPushData?.run { PushManager.sendPushBroadcast(context, this) }
            viewOut()
            return false
        }

        override fun onDown(e: MotionEvent?): Boolean {
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            PPLog.i("ShowLiveNotification 向左滑了")
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is the previous y minus the current y, so a finger moving from y 200 to y
            // 180 gives 20 and hides the view.
            if (distanceY > 0) {
                PPLog.i("ShowLiveNotification 向上滑了")
                viewOut()
            }
            if (distanceY < 0) {
                PPLog.i("ShowLiveNotification 向下滑了")
            }
            if (distanceX > 0) {
                PPLog.i("ShowLiveNotification 向左滑了")
            }
            if (distanceX < 0) {
                PPLog.i("ShowLiveNotification 向右滑了")
            }
            return true
        }

        override fun onLongPress(event: MotionEvent?) {
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Sent on every event so a scrolling parent cannot take the gesture away from this layout.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Moves beyond the touch slop are intercepted so swipes over children reach the detector,
        // while taps still go to the children.
        val e = event ?: return false
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
        }
        return e.actionMasked == MotionEvent.ACTION_MOVE &&
                (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gesture.onTouchEvent(event)
        // Returning true claims the whole event stream, so the detector receives the moves and the
        // up that follow a down, even though its onDown returns false.
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending hide from running after the view has left the window.
        currentJob?.cancel()
        currentJob = null
    }
}
