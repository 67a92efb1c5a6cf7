package com.jalberex.video.chat.business.discover.layoutmanager

import androidx.recyclerview.widget.RecyclerView

/** Events of the discover card stack's drag and swipe. */
interface CardSwipeListener {
    /** The top card is dragged: [ratio] runs from -1 (left) to 1 (right), [direction] is the side it leans to. */
    fun onSwiping(holder: RecyclerView.ViewHolder?, ratio: Float, direction: Int)

    /** The top card at [position] left the stack to [direction]. */
    fun onSwiped(holder: RecyclerView.ViewHolder?, position: Int, direction: Int)

    /** The last card was swiped away. */
    fun onSwipedAll()

    /** A dragged card came back to its place. */
    fun onSwipeReset()

    /** The top card was touched and is being dragged. */
    fun onCardTouched()
}
