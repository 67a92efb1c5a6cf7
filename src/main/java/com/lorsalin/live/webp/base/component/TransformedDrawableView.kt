/*
 * Draws a drawable through a matrix that applyTransform rebuilds from a DrawableTransform, and
 * applyTransform also sets the drawable's alpha.
 */
package com.lorsalin.live.webp.base.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable

import unnamed.DrawableTransform

internal abstract class TransformedDrawableView<T : Drawable>(
    context: Context
) : DrawableComponent<T>(context) {
    val matrix = Matrix()
    var transformState: DrawableTransform? = null

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        super.draw(canvas)
        canvas.restore()
    }

    /**
     * Stores the target, applies its alpha and rebuilds the matrix: translate, then rotate, then scale.
     */
    fun applyTransform(target: DrawableTransform) {
        transformState = target
        getDrawable()?.setAlpha(target.alpha)
        matrix.setTranslate(target.translateX, target.translateY)
        // Each pre-operation acts on points first, so points are scaled, then rotated about the
        // origin, then translated. Example: scale 2, rotation 90, translate (10,0) maps (1,0) to
        // (10,2).
        matrix.preRotate(target.rotation)
        matrix.preScale(target.scale, target.scale)
    }
}
