package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The "me" page's header background: a filled area whose bottom edge bulges as half an ellipse. */
class MineHalfCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val oval = RectF()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private var coverText: String = ""

    /** The line written across the middle of the view (e.g. the avatar's review state). */
    fun setCoverText(text: String) {
        coverText = text
        invalidate()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bulge = height / 3f
        canvas.drawRect(0f, 0f, width.toFloat(), height - bulge, paint)
        oval.set(-width * 0.25f, height - 2 * bulge, width * 1.25f, height.toFloat())
        canvas.drawArc(oval, 0f, 180f, true, paint)
        if (coverText.isNotEmpty()) {
            canvas.drawText(coverText, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
