/*
 * Makes its children a single-choice row of tabs. Every route to a selection goes through select:
 * a child click, a ViewPager page change, setCurrentItem, or the child at the default index being
 * added. select updates each child's selected flag, fires both config callbacks, moves the pager
 * and redraws. onDraw then hands the selected child to the indicator.
 */
package com.jalberex.video.chat.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of tab views (its children): a tap selects a tab, the selection follows a linked ViewPager
 * and the selected tab gets the indicator drawn under it.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)

    val tabIndicator = DslTabIndicator(this)
    var tabLayoutConfig = DslTabLayoutConfig(this)
    private var viewPager: ViewPager? = null
    private var tabDefaultIndex = 0
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    fun setTabDefaultIndex(index: Int) {
        tabDefaultIndex = index
    }

    fun setupViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // select sets the index before it moves the pager. The pager's echo of that change
                // therefore arrives with position equal to currentItemIndex and is skipped here,
                // so there is no loop.
                if (position != currentItemIndex) select(position, false)
            }
        })
        select(pager.currentItem, false)
    }

    fun setCurrentItem(index: Int) {
        select(index, false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it), true) }
        // Only the child that lands at the default index selects itself, and only while nothing is
        // selected yet. A default index at or past the final child count is never selected this
        // way.
        if (currentItemIndex < 0 && indexOfChild(child) == tabDefaultIndex) select(tabDefaultIndex, false)
    }

    private fun select(index: Int, fromUser: Boolean) {
        // Out-of-range indexes, including -1, change nothing and fire no callbacks.
        if (index < 0 || index >= childCount) return
        val fromIndex = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        val view = getChildAt(index)
        // the tab left (none on the first selection or a reselection)
        tabLayoutConfig.onSelectViewChange(if (fromIndex != index) getChildAt(fromIndex) else null, listOf(view), fromUser)
        tabLayoutConfig.onSelectIndexChange(fromIndex, listOf(index), fromIndex == index)
        // The pager is moved only when it differs, which pairs with the guard in onPageSelected.
        if (viewPager != null && viewPager!!.currentItem != index) viewPager!!.currentItem = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The range check keeps the indicator from being given a child that no longer exists after
        // removals.
        tabIndicator.draw(canvas, if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else null)
    }
}
