/*
 * Nested scroll view that caps its measured height at a maxHeight read, in pixels, from the first
 * LimitHeightScrollView attribute.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.jalberex.video.chat.R

class LimitHeightScrollView : NestedScrollView {
    private var maxHeight = 0

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LimitHeightScrollView, defStyleAttr, 0)
            maxHeight = a.getDimension(0, 0F).toInt()
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val containerHeight = MeasureSpec.getSize(heightMeasureSpec)
        val maxH = maxHeight
        var newHeightMeasureSpec = heightMeasureSpec
        // Example: a max of 300 with a spec size of 800 becomes 300 and keeps the mode, while a
        // max of 0 or a spec size of 300 or less passes through unchanged.
        if (maxH in 1 until containerHeight) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.getMode(heightMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
