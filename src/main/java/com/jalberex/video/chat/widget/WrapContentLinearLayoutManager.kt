/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException during layout and logs it instead
 * of crashing. It also replaces smooth scrolling with a scroller whose timing is capped at that of
 * a 3000-pixel move, so jumps to far positions do not scroll slowly.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog

class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // The super call can throw when the adapter's data and RecyclerView's state disagree;
            // the exception is only logged, leaving that layout pass unfinished.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            PPLog.e("problem", "meet a IOOBE in RecyclerView")
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // recyclerView must be non-null here; the scroller takes its context from it.
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView!!.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics)
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Distances above 3000 px are timed as 3000; for example, dx 8000 gets the time of
                // a 3000 px move.
                return super.calculateTimeForScrolling(if (dx > 3000) 3000 else dx)
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // The scroller asks this manager for the direction toward the target position.
                return this@WrapContentLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
