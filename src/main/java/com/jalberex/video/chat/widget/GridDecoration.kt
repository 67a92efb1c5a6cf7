/*
 * Splits each gap of space px between neighbouring cells so every gap in a row is even, and adds
 * space below each cell; without a GridLayoutManager, every item counts as span 0 of 1.
 */
package com.jalberex.video.chat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of space px between the cells of a grid and below each row. */
class GridDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val spanIndex = manager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        // Take space 30 and 3 spans: the left/right offsets are 0/20, 10/10 and 20/0, so each
        // inner gap is 30.
        outRect.left = space * spanIndex / spanCount
        outRect.right = space - (spanIndex + 1) * space / spanCount
        outRect.bottom = space
    }
}
