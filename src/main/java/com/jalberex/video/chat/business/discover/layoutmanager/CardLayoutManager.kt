package com.jalberex.video.chat.business.discover.layoutmanager

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the cards out as a stack: adapter position 0 on top, up to [CardConfig.DEFAULT_SHOW_ITEM] cards,
 * each lower card a little smaller and lower. Touching the top card starts its swipe on [touchHelper].
 */
class CardLayoutManager(
    private val recyclerView: RecyclerView,
    private val touchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = itemCount
        if (count == 0) return
        val shown = minOf(count, CardConfig.DEFAULT_SHOW_ITEM)
        // Lowest card first, so the top card (position 0) is drawn last, above the others.
        for (position in shown - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecorated( // the spaces left around the measured card are its margins
                view, widthSpace / 2, heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )
            val level = if (position == CardConfig.DEFAULT_SHOW_ITEM - 1) position - 1 else position
            if (position > 0) {
                view.scaleX = 1 - CardConfig.DEFAULT_SCALE * level
                view.scaleY = 1 - CardConfig.DEFAULT_SCALE * level
                view.translationY = level * view.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y.toFloat()
                view.setOnTouchListener(null)
            } else {
                view.scaleX = 1f
                view.scaleY = 1f
                view.translationY = 0f
                view.setOnTouchListener(topCardTouch)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val topCardTouch = View.OnTouchListener { v, event ->
        val holder = recyclerView.getChildViewHolder(v)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchHelper.startSwipe(holder)
        }
        false
    }
}
