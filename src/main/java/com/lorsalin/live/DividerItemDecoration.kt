/*
 * Draws a fixed-size divider after each visible child of a RecyclerView, either below it
 * (vertical) or to its right (horizontal). getItemOffsets reserves dividerSize pixels on that side
 * of every item, and onDraw paints into that gap. The painting uses either a drawable or a solid
 * paint, depending on which constructor built the decoration. The orientation is checked when it
 * is set, so only the two companion constants reach the drawing code.
 */
package com.lorsalin.live

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {

    companion object {
        const val HORIZONTAL = 0

        const val VERTICAL = 1
    }

    /**
     * Holds HORIZONTAL or VERTICAL only, because setOrientation rejects every other value.
     */
    private var orientation = 0

    /**
     * Thickness of the reserved gap in pixels; the drawable constructor replaces it with the
     * drawable's intrinsic height.
     */
    private var dividerSize = 2

    /**
     * Each constructor sets only one of divider and dividerPaint, and the draw loops skip
     * whichever is null.
     */
    private var divider: Drawable? = null

    private var dividerPaint: Paint? = null

    /**
     * The gap thickness comes from the drawable's intrinsic height and is used the same way for
     * both orientations.
     */
    constructor(context: Context, orientation: Int, @DrawableRes dividerRes: Int) {
        setOrientation(orientation)
        divider = ContextCompat.getDrawable(context, dividerRes)
        dividerSize = divider!!.intrinsicHeight
    }

    /**
     * Solid-color variant: dividerSize is taken as given, and the color resource is resolved once
     * here.
     */
    constructor(
        context: Context,
        orientation: Int,
        dividerSize: Int,
        @ColorRes dividerColorRes: Int
    ) {
        setOrientation(orientation)
        this.dividerSize = dividerSize
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint!!.color = ContextCompat.getColor(context, dividerColorRes)
        dividerPaint?.style = Paint.Style.FILL
    }

    /**
     * 添加offset
     *
     * @param outRect Rect
     * @param view View
     * @param parent RecyclerView
     * @param state RecyclerView.State
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The offset goes only on the bottom or right side, so the first item gets no leading gap
        // and the last item still gets a trailing one.
        when (orientation) {
            VERTICAL -> outRect.set(0, 0, 0, dividerSize)
            HORIZONTAL -> outRect.set(0, 0, dividerSize, 0)
        }
    }

    /**
     * 绘制
     *
     * @param c Canvas
     * @param parent RecyclerView
     */
    override fun onDraw(c: Canvas, parent: RecyclerView) {
        // Paints beneath the item views, into the gaps that getItemOffsets reserved.
        when (orientation) {
            VERTICAL -> drawVertical(c, parent)
            HORIZONTAL -> drawHorizontal(c, parent)
        }
    }

    /**
     * 设置方向
     *
     * @param orientation Int
     * @throws IllegalArgumentException
     */
    fun setOrientation(orientation: Int) {
        // Any value other than 0 or 1 throws; for example, 2 raises IllegalArgumentException.
        val isValid = orientation == HORIZONTAL || orientation == VERTICAL
        if (!isValid) {
            throw IllegalArgumentException("invalid orientation")
        }
        this.orientation = orientation
    }

    /**
     * 绘制水平方向
     *
     * @param canvas Canvas
     * @param parent RecyclerView
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // The divider spans the parent's padded height rather than the child's own height.
        val top: Int = parent.paddingTop
        val bottom: Int = parent.height - parent.paddingBottom
        val childCount: Int = parent.childCount
        var i = 0
        while (true) {
            if (i >= childCount) {
                return
            }
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts past the child's right margin: right 200, margin 4 and size 2 give
            // x 204 to 206, spanning the padded height.
            val dividerLeft: Int = child.right + params.rightMargin
            val dividerRight = dividerLeft + dividerSize
            // The single drawable has its bounds moved to each child's strip before drawing, so
            // one instance serves every child.
            divider?.setBounds(dividerLeft, top, dividerRight, bottom)
            divider?.draw(canvas)
            // Copied to a local so the null check and the draw use the same reference.
            val paint = dividerPaint
            if (paint != null) {
                canvas.drawRect(
                    dividerLeft.toFloat(),
                    top.toFloat(),
                    dividerRight.toFloat(),
                    bottom.toFloat(), paint
                )
            }
            ++i
        }
    }

    /**
     * 绘制垂直方向
     *
     * @param canvas Canvas
     * @param parent RecyclerView
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only the children currently laid out are visited, so items off screen get no divider
        // until they are attached.
        val childCount: Int = parent.childCount
        var i = 0
        while (true) {
            if (i >= childCount) {
                return
            }
            val child: View = parent.getChildAt(i)
            RecyclerView(
                parent.context
            )
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip begins below the child's bottom margin: a bottom of 100, a margin of 0 and
            // a size of 2 give y 100 to 102, spanning the padded width.
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerSize
            divider?.setBounds(left, dividerTop, right, dividerBottom)
            divider?.draw(canvas)
            val paint = dividerPaint
            if (paint != null) {
                canvas.drawRect(
                    left.toFloat(),
                    dividerTop.toFloat(),
                    right.toFloat(),
                    dividerBottom.toFloat(), paint
                )
            }
            ++i
        }
    }
}
