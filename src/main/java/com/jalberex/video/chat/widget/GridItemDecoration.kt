package com.jalberex.video.chat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing px between the cells of a grid, with extra padding on the grid's outer
 * edges. With a default type set, only items of that view type are cells; the others (full-width
 * rows) get just the side padding.
 */
class GridItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    private var defaultType = -1

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    fun setDefaultType(type: Int) {
        defaultType = type
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        if (defaultType != -1 && adapter.getItemViewType(position) != defaultType) {
            outRect.set(paddingLeft, 0, paddingRight, 0)
            return
        }
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val spanIndex = manager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val groupIndex = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        outRect.left = spacing * spanIndex / spanCount + if (spanIndex == 0) paddingLeft else 0
        outRect.right = spacing - (spanIndex + 1) * spacing / spanCount + if (spanIndex == spanCount - 1) paddingRight else 0
        outRect.top = if (groupIndex == 0) paddingTop else 0
        outRect.bottom = spacing
    }
}
