/*
 * Records where each gesture goes down. Once a move goes farther sideways than both the touch slop
 * and its vertical distance, the layout stops intercepting for the rest of that gesture, so a
 * child can take it. All other gestures fall through to the normal refresh interception.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** A pull-to-refresh that leaves mostly sideways drags to a ViewPager inside it. */
class VpSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a sideways drag is found, later moves of the same gesture are never
                // intercepted.
                if (dragging) return false
                val dx = abs(ev.x - startX)
                // For example, with a 16 px slop, a move 20 px right and 5 px down counts as
                // sideways, but 20 px right and 30 px down does not.
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    dragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
