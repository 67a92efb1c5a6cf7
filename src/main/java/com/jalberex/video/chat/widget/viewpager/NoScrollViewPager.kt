/*
 * Stops a ViewPager from paging while its current page is one of the positions given to
 * addNoScrollItem, but still lets touches reach that page's own children.
 */
package com.jalberex.video.chat.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    /**
     * Page indexes where swiping is off; duplicates do no harm, and nothing removes an entry.
     */
    private val noScrollItem = arrayListOf<Int>()
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context,attrs)

    fun addNoScrollItem(position: Int) {
        noScrollItem.add(position)
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (noScrollItem.contains(currentItem)){
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true consumes the event without passing it to ViewPager, so no drag starts.
        if (noScrollItem.contains(currentItem)){
            return true
        }
        return super.onTouchEvent(ev)
    }
}
