package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button whose background shape comes from its style and layout attributes. */
open class CommonShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
{
    /** Builds a button with a filled, rounded background of a fixed size. */
    class Builder {
        private var fillColor = 0
        private var cornerRadius = 0
        private var width = 0
        private var height = 0

        fun setFillColor(color: Int) = apply { fillColor = color }
        fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }

        fun build(context: Context): CommonShapeButton = CommonShapeButton(context, null, 0).apply {
            background = android.graphics.drawable.GradientDrawable().apply {
                setColor(fillColor)
                cornerRadius = this@Builder.cornerRadius.toFloat()
            }
            minWidth = 0
            minHeight = 0
            minimumWidth = 0
            minimumHeight = 0
            layoutParams = android.widget.LinearLayout.LayoutParams(this@Builder.width, this@Builder.height)
        }
    }
}
