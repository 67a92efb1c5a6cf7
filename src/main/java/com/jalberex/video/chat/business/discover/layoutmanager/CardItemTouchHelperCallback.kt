package com.jalberex.video.chat.business.discover.layoutmanager

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.discover.DiscoverCardListAdapter
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Swipes the top card of the stack left or right: the card tilts while dragged, the cards below grow
 * into place, and a card swiped away leaves the adapter. Events go to [listener].
 */
class CardItemTouchHelperCallback(
    private val adapter: DiscoverCardListAdapter,
    private val listener: CardSwipeListener?,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeFlags = if (viewHolder.bindingAdapterPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /** Swipes start from the top card's touch (see [CardLayoutManager]), not from a long press. */
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        viewHolder.itemView.setOnTouchListener(null)
        viewHolder.itemView.rotation = 0f
        val card = adapter.cards.getOrNull(position)
        // The listener hears of the swipe while the card is still the top one, then it leaves the
        // adapter (unless the listener already removed it).
        listener?.onSwiped(
            viewHolder, position,
            if (direction == ItemTouchHelper.LEFT) CardConfig.SWIPING_LEFT else CardConfig.SWIPING_RIGHT
        )
        card?.let { adapter.removeCard(it) }
        if (adapter.itemCount == 0) {
            listener?.onSwipedAll()
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            listener?.onCardTouched()
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val itemView = viewHolder.itemView
        val threshold = recyclerView.width * getSwipeThreshold(viewHolder)
        var ratio = if (threshold > 0) dX / threshold else 0f
        ratio = ratio.coerceIn(-1f, 1f)
        itemView.rotation = ratio * CardConfig.DEFAULT_ROTATE_DEGREE
        // The cards below move one level up as the top card leaves.
        val childCount = recyclerView.childCount
        val distance = sqrt((dX * dX + dY * dY).toDouble()).toFloat()
        val progress = if (threshold > 0) (distance / threshold).coerceAtMost(1f) else 0f
        for (i in 0 until childCount - 1) {
            val view = recyclerView.getChildAt(i)
            val level = childCount - i - 1
            if (level >= CardConfig.DEFAULT_SHOW_ITEM - 1 && childCount >= CardConfig.DEFAULT_SHOW_ITEM) continue
            view.scaleX = 1 - level * CardConfig.DEFAULT_SCALE + progress * CardConfig.DEFAULT_SCALE
            view.scaleY = 1 - level * CardConfig.DEFAULT_SCALE + progress * CardConfig.DEFAULT_SCALE
            view.translationY = (level - progress) * itemView.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y
        }
        val direction = when {
            abs(ratio) == 0f -> CardConfig.SWIPING_NONE
            ratio < 0 -> CardConfig.SWIPING_LEFT
            else -> CardConfig.SWIPING_RIGHT
        }
        listener?.onSwiping(viewHolder, ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
        if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // The card came back: it ends at rest (ratio 0), which ends a tap gesture.
            listener?.onSwiping(viewHolder, 0f, CardConfig.SWIPING_NONE)
            listener?.onSwipeReset()
        }
    }
}
