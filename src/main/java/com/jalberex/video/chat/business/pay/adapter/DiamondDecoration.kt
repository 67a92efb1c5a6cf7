/*
 * Adds the same spacing around every RecyclerView item: row pixels on the left and right, and
 * column pixels on the top and bottom.
 */
package com.jalberex.video.chat.business.pay.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DiamondDecoration(
    var row: Int,
    var column: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(row, column, row, column)
    }
}
