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
    }
}
