/*
 * Grid layout manager whose smooth scrolls use a linear scroller that times long distances as if
 * they were short, so far jumps finish quickly. The scroller takes its direction from this
 * manager's own scroll vector and keeps the default speed per pixel.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FastScrollManger : GridLayoutManager {

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {

    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView!!.getContext()) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics)
            }


            //滚动距离最多按 3000 像素计算时间
            override fun calculateTimeForScrolling(dx: Int): Int {

                // Example: a dx of 10000 is timed as 3000, while a dx of 1200 is timed as it is.
                var dx = dx
                if (dx > 3000) {
                    dx = 3000
                }
                return super.calculateTimeForScrolling(dx)
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegates so the scroller knows which way the target position lies from the
                // current one.
                return this@FastScrollManger.computeScrollVectorForPosition(targetPosition)
            }
        }
        scroller.setTargetPosition(position)
        startSmoothScroll(scroller)
    }
}
