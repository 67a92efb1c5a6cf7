/*
 * Lays items out in a horizontal row. After each layout pass and each horizontal scroll, it scales
 * every attached child by its distance from the manager's centre and can also fade it.
 * getSelectedPos uses the same centre distance to report which item is closest.
 */
package com.jalberex.video.chat.widget.coverflow

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** A horizontal cover flow: the item at the centre at full size, the others smaller (and fainter) the farther they are. */
class CoverFlowLayoutManger @JvmOverloads constructor(
    context: Context?,
    private val minScale: Float = 0.8f,
    private val alphaItem: Boolean = true
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private fun transformChildren() {
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Distance from the centre as a fraction of the width, clamped to 0..1.
            // coerceAtLeast(1) avoids dividing by zero before the first measure.
            val fraction = (abs(childCenter - center) / width.coerceAtLeast(1)).coerceIn(0f, 1f)
            // The scale shrinks at twice the fraction, reaching minScale half a width away. For
            // example, with minScale 0.8 and a child 250 px off centre in a 1000 px layout: 1 -
            // 0.2 × 0.25 × 2 = 0.9.
            val scale = 1f - (1f - minScale) * fraction * 2
            child.scaleX = scale.coerceAtLeast(minScale)
            child.scaleY = child.scaleX
            // Alpha falls linearly with distance but never drops below 0.3, so far items stay
            // faintly visible.
            if (alphaItem) child.alpha = (1f - fraction).coerceIn(0.3f, 1f)
        }
    }

    /** The adapter position of the item nearest the centre. */
    fun getSelectedPos(): Int {
        val center = width / 2f
        // With no attached children, the result stays NO_POSITION.
        var best = RecyclerView.NO_POSITION
        var distance = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val d = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - center)
            if (d < distance) {
                distance = d
                best = getPosition(child)
            }
        }
        return best
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformChildren()
    }

    /**
     * Transforms after the scroll, so each scale matches the children's new positions.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { transformChildren() }
}
