package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView

/**
 * A blurred copy of the window behind it (the live-end screen's background). startBlur keeps the
 * copy following every frame, lockView freezes it at the next copy, pauseBlur stops following.
 */
class LiveBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var running = false
    private var locked = false
    private var capturing = false
    private val preDraw = ViewTreeObserver.OnPreDrawListener {
        if (running && !capturing) capture()
        true
    }

    init {
        scaleType = ScaleType.CENTER_CROP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
        }
    }

    fun startBlur() {
        running = true
        viewTreeObserver.removeOnPreDrawListener(preDraw)
        viewTreeObserver.addOnPreDrawListener(preDraw)
    }

    fun lockView() {
        locked = true
    }

    fun pauseBlur() {
        running = false
        viewTreeObserver.removeOnPreDrawListener(preDraw)
    }

    /** Draws the root view without this view at a quarter size (the downscale blurs it too). */
    private fun capture() {
        val root = rootView ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(maxOf(1, root.width / 4), maxOf(1, root.height / 4), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(0.25f, 0.25f)
        capturing = true
        val shown = visibility
        visibility = INVISIBLE
        root.draw(canvas)
        visibility = shown
        capturing = false
        setImageBitmap(bitmap)
        if (locked) pauseBlur()
    }

    override fun onDetachedFromWindow() {
        pauseBlur()
        super.onDetachedFromWindow()
    }
}
