/*
 * Enables long-press drag reordering along the horizontal axis and never swipes. A move is
 * accepted only between rows of the same view type, and each accepted move is passed to the
 * ItemMoveListener, which handles the data change.
 */
package com.jalberex.video.chat.business.album.edit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemCallBack(var listener: ItemMoveListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // The swipe flags are 0, so onSwiped is never reached.
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return true
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Returning false rejects the move, so rows with and without an albumId in
        // AlbumEditAdapter never trade places.
        if (viewHolder.itemViewType == target.itemViewType) {
            listener.onItemMove(recyclerView, viewHolder, target)
            return true
        }
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    /**
     * This callback only approves moves, so the implementation must reorder the backing list and
     * notify the adapter.
     */
    interface ItemMoveListener {
        fun onItemMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        )
    }
}
