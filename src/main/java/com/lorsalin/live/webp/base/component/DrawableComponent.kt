package com.lorsalin.live.webp.base.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A drawable that is drawn as one part of an animated composition, at its own bounds. */
internal abstract class DrawableComponent<T : Drawable>(val context: Context) {
    private var drawable: T? = null

    fun getDrawable(): T? = drawable

    fun setDrawable(drawable: T?) {
        this.drawable = drawable
    }

    open fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }
}
