/*
 * Draws two stroked rings around the centre while the animator runs. The rings grow from 70% of
 * the largest fitting radius to that radius and fade out. setWaveStart starts the loop or cancels
 * it and clears the view, and detaching cancels it too.
 */
package com.jalberex.video.chat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The ripple around a talking seat's avatar in a multi-voice room: while started, rings grow from
 * the avatar's edge to the view's edge and fade out; stopped, nothing is drawn.
 */
class MicWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private var progress = 0f
    /**
     * Loops progress from 0 to 1 every 1200 ms and redraws on each step.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    fun setWaveStart(start: Boolean) {
        if (start) {
            // The isStarted check keeps a repeated start from restarting the cycle.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            // onDraw draws nothing once the animator stops, so this invalidate clears the rings.
            progress = 0f
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animator.isStarted) return
        // The radius is inset by the stroke width so the ring is not clipped. For example, a 100px
        // view at density 2 gives max 46 and min 32.2.
        val max = minOf(width, height) / 2f - paint.strokeWidth
        val min = max * 0.7f
        // two rings half a cycle apart
        for (offset in floatArrayOf(0f, 0.5f)) {
            // At progress 0.7, the rings sit at phases 0.7 and 0.2.
            val p = (progress + offset) % 1f
            paint.alpha = ((1f - p) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, min + (max - min) * p, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // The animator repeats forever, so without this cancel it would keep invalidating a
        // detached view.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
