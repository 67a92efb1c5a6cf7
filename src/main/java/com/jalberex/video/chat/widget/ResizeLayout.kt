/*
 * Infers the soft keyboard's state from height changes. maxH keeps the tallest height seen, and
 * each size change compares the new height h against it. A drop of more than 330 px reports
 * OnSoftPop(h). A smaller drop reports OnSoftClose(h) only when it differs from the navigation bar
 * height. OnSoftChanegHeight is never called here.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ResizeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Only grows inside onSizeChanged, so it acts as the keyboard-free reference height.
     */
    var maxH = 0

    private var mListener: OnResizeListener? = null

    fun setOnResizeListener(l: OnResizeListener) {
        mListener = l
    }

    private var navigationBarHeight = 0
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reads the platform dimen navigation_bar_height once. If that dimen is missing, the value
        // stays 0 and OnSoftClose is never sent.
        if (navigationBarHeight == 0) {
            val resources: Resources = context.resources
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            //获取NavigationBar的高度
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelOffset(resourceId)
            }
        }

        if (h > maxH) {
            maxH = h
        }
        mListener?.let {
            // Example: maxH 2000 and h 1200 give a drop of 800, above 330, so OnSoftPop(1200).
            // With a 120 px bar, h 1880 gives a drop of 120, equal to the bar, so nothing is sent.
            // h 1900 gives a drop of 100, so OnSoftClose(1900).
            if (maxH > h && maxH - h > 330) {
                it.OnSoftPop(h)

            } else if (maxH > h) {
                if (navigationBarHeight > 0 && (maxH - h) != navigationBarHeight && (maxH - h) != 0) {
                    it.OnSoftClose(h)

                }

            }
        }

    }

    interface OnResizeListener {
        /**
         * 键盘弹出状态
         */
        fun OnSoftPop(height: Int)

        /**
         * 键盘收起状态
         */
        fun OnSoftClose(height: Int)


        fun OnSoftChanegHeight(height: Int)
    }
}
