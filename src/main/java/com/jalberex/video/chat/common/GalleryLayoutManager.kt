/*
 * Lays out a RecyclerView as a linear list that snaps one item to the centre, reshapes each child
 * by its distance from that centre, and reports which item is centred. attach must be called
 * first, because it installs this manager, the snap helper and a scroll listener. After every
 * layout pass and every scroll step, transformChildren hands each child a fraction to the
 * transformer. When scrolling stops, or when it starts settling and callbackInFling is set,
 * notifySelected reports the snapped view, but only if its position differs from currentPosition.
 */
package com.jalberex.video.chat.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A gallery: one page snapped at the centre, the item transformer shaping each child by its
 * distance from the centre (fraction -1..1 per item size), and a listener told of the centred item.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var transformer: ItemTransformer? = null
    private var listener: OnItemSelectedListener? = null
    private var callbackInFling = false
    /**
     * This stays -1 until the first report, which lets onLayoutCompleted report the centred item
     * once, after the first layout.
     */
    private var currentPosition = -1

    fun attach(recyclerView: RecyclerView) = attach(recyclerView, 0)

    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || (callbackInFling && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    notifySelected()
                }
            }
        })
        // A fresh list already starts at position 0, so only later positions need a scroll.
        if (selectedPosition > 0) scrollToPosition(selectedPosition)
    }

    fun setItemTransformer(transformer: ItemTransformer?) {
        this.transformer = transformer
    }

    fun setCallbackInFling(callbackInFling: Boolean) {
        this.callbackInFling = callbackInFling
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun getCurrentPosition(): Int = currentPosition

    private fun notifySelected() {
        val rv = recyclerView ?: return
        // findSnapView returns null when there are no children, so nothing is reported then.
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        if (position != currentPosition) {
            currentPosition = position
            listener?.onItemSelected(rv, view, position)
        }
    }

    private fun transformChildren() {
        val t = transformer ?: return
        val horizontal = orientation == HORIZONTAL
        val center = if (horizontal) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (horizontal) child.width else child.height
            // This skips children that are not yet measured, which would otherwise divide by zero.
            if (size == 0) continue
            val childCenter = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // For example, a 400 px wide list has its centre at 200. A 300 px child spanning
            // 250..550 has its centre at 400, which gives (400-200)/300 ≈ 0.67. A child spanning
            // 500..800 gives 1.67, which is clamped to 1.
            t.transformItem(this, child, ((childCenter - center) / size).coerceIn(-1f, 1f))
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformChildren()
        if (currentPosition == -1) notifySelected()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { transformChildren() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { transformChildren() }
}
