/*
 * Works out where the selection bar goes from the bounds of the selected tab and paints the
 * drawable there. Each setter stores its value and asks the owning layout to redraw. The layout's
 * onDraw then calls draw with its selected child, or null.
 */
package com.jalberex.video.chat.widget.tablayout

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/** The bar drawn under the selected tab of a [DslTabLayout]. */
class DslTabIndicator(private val tabLayout: DslTabLayout) {
    private var indicatorDrawable: Drawable? = null
    private var indicatorStyle: Int = INDICATOR_STYLE_BOTTOM

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
        tabLayout.invalidate()
    }

    /** [INDICATOR_STYLE_BOTTOM] or [INDICATOR_STYLE_TOP], optionally or-ed with [INDICATOR_STYLE_CENTER]. */
    fun setIndicatorStyle(style: Int) {
        indicatorStyle = style
        tabLayout.invalidate()
    }

    fun draw(canvas: Canvas, selected: View?) {
        // Nothing is drawn until a drawable is set, or while no tab is selected.
        val drawable = indicatorDrawable ?: return
        val view = selected ?: return
        val height = (3 * dp).toInt()
        // Bit 0x10 narrows the bar to a third of the tab, centred. For example, a 300 px tab gets
        // a 100 px bar starting 100 px from its left edge. The bar is 3 dp high, so 6 px at
        // density 2.
        val width = if (indicatorStyle and INDICATOR_STYLE_CENTER != 0) view.width / 3 else view.width
        val left = view.left + (view.width - width) / 2
        // Only the low four bits choose the edge. Any value there other than TOP, including 0,
        // puts the bar at the bottom.
        val top = if (indicatorStyle and 0x0F == INDICATOR_STYLE_TOP) view.top else view.bottom - height
        drawable.setBounds(left, top, left + width, top + height)
        drawable.draw(canvas)
    }

    companion object {
        const val INDICATOR_STYLE_TOP = 1
        const val INDICATOR_STYLE_BOTTOM = 2
        const val INDICATOR_STYLE_CENTER = 0x10
    }
}
