/*
 * A ViewPager that reports a DslTabLayout as able to scroll. Because ViewPager checks canScroll
 * before starting a drag, horizontal swipes over that tab strip stay with the strip instead of
 * turning the page.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jalberex.video.chat.widget.tablayout.DslTabLayout

class RecommendViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewPager(context!!, attrs) {

    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is DslTabLayout) true else super.canScroll(v, checkV, dx, x, y)
    }
}
