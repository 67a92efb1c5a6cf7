package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.TextureView
import androidx.appcompat.widget.AppCompatImageView
import unnamed.AppExecutors

/**
 * Covers a video TextureView with a blurred snapshot of its current frame while blur is on; hidden
 * while it is off. The snapshot is taken at a quarter size and box-blurred off the main thread.
 */
class BlurImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var textureView: TextureView? = null
    private var executors: AppExecutors? = null
    private var radius = 5
    private var blur = false

    init {
        scaleType = ScaleType.CENTER_CROP
        visibility = GONE
    }

    fun initView(textureView: TextureView, executors: AppExecutors) {
        this.textureView = textureView
        this.executors = executors
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setBlur(blur: Boolean) {
        this.blur = blur
        if (!blur) {
            visibility = GONE
            setImageBitmap(null)
            return
        }
        visibility = VISIBLE
        val source = textureView ?: return
        if (!source.isAvailable || source.width == 0 || source.height == 0) return
        val frame = source.getBitmap(maxOf(1, source.width / 4), maxOf(1, source.height / 4)) ?: return
        val run = executors ?: return
        run.diskIO.execute {
            val blurred = boxBlur(frame, radius)
            run.mainThread.execute {
                if (this.blur) setImageBitmap(blurred)
            }
        }
    }

    private fun boxBlur(src: Bitmap, r: Int): Bitmap {
        val w = src.width
        val h = src.height
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        pass(pixels, tmp, w, h, r, true)
        pass(tmp, pixels, w, h, r, false)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun pass(input: IntArray, output: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val p = if (horizontal) input[line * w + k] else input[k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                val idx = if (horizontal) line * w + i else i * w + line
                output[idx] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
