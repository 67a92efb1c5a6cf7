/*
 * ViewPager whose intercept check swallows an IllegalArgumentException thrown by the base class
 * and then reports no interception, so the event goes on to the children.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var intercept = false
        try {
            intercept = super.onInterceptTouchEvent(ev)
        } catch (ignore: IllegalArgumentException) { }
        return intercept
    }
}
