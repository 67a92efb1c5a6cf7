/*
 * Draws eight dots spaced evenly on a circle around the view centre. As currentProgress grows, the
 * dots move outwards and shrink and fade. Setting the progress, either directly or through the
 * animator property, redraws the view.
 */
package com.jalberex.video.chat.widget.heartlock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A burst of dots around the centre: as [currentProgress] goes from 0 to 1 the dots fly outwards,
 * shrink and fade. Driven by an animator on [DOTS_PROGRESS].
 */
class BoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val colors = intArrayOf(Color.parseColor("#FF4081"), Color.parseColor("#FFC107"), Color.parseColor("#FF5252"), Color.parseColor("#E040FB"))

    var currentProgress: Float = 0f
        set(value) {
            field = value
            // postInvalidate lets the progress be set from a non-UI thread as well.
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn at 0 or at 1 and beyond, so the view is empty before and after the
        // burst.
        if (currentProgress <= 0f || currentProgress >= 1f) return
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = min(width, height) / 2f
        // Dots travel out to 80% of half the smaller side. For example, a 200×300 view at progress
        // 0.5 places them 40 px from the centre.
        val distance = maxRadius * 0.8f * currentProgress
        // The dot radius shrinks from 8% of half the smaller side down to zero; in the same
        // example it is 4 px.
        val dotRadius = maxRadius * 0.08f * (1f - currentProgress)
        paint.alpha = (255 * (1f - currentProgress)).toInt()
        for (i in 0 until DOTS_COUNT) {
            paint.color = colors[i % colors.size]
            // Alpha is reapplied after each colour change, because setting the colour also
            // replaces the paint's alpha.
            paint.alpha = (255 * (1f - currentProgress)).toInt()
            // Spaces the dots 45 degrees apart, starting to the right of the centre.
            val angle = Math.toRadians(i * 360.0 / DOTS_COUNT)
            canvas.drawCircle(cx + distance * cos(angle).toFloat(), cy + distance * sin(angle).toFloat(), dotRadius, paint)
        }
    }

    companion object {
        private const val DOTS_COUNT = 8

        /**
         * JvmField exposes the property as a static field, so Java callers can pass it to an
         * animator.
         */
        @JvmField
        val DOTS_PROGRESS: Property<BoomView, Float> = object : Property<BoomView, Float>(Float::class.java, "dotsProgress") {
            override fun get(view: BoomView): Float = view.currentProgress

            override fun set(view: BoomView, value: Float) {
                view.currentProgress = value
            }
        }
    }
}
