/*
 * Scales each ViewPager page vertically by its distance from the centre. Position is clamped to
 * [-1, 1], percent is 1 minus its absolute value, and scaleY is min + (max - min) * percent.
 * Percent is also passed to the optional listener.
 */
package com.jalberex.video.chat.animation

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 上下滑动伸缩效果
 */
class ScalePageTransformer : ViewPager.PageTransformer {

    var transformInfo = TransFromInfo()

    override fun transformPage(page: View, position: Float) {
        var newPosition = position
        if (position < -1) {
            newPosition = -1f
        } else if (position > 1) {
            newPosition = 1f
        }

        val percent = if (position < 0) {
            1 + newPosition
        } else {
            1 - newPosition
        }

        // With the defaults, position 0.5 gives percent 0.5 and scale 0.875; position -2 clamps to
        // -1, giving percent 0 and scale 0.75.
        val scale: Float = transformInfo.min + transformInfo.run { scaleRange / 1 * percent }
        page.scaleY = scale

        // The listener's second argument receives percent, not the computed scale.
        transformInfo.transformerListener?.invoke(page, percent)
    }

    data class TransFromInfo(
        /**
         * 最大的缩放比例
         */
        var max: Float = 1.0f,

        /**
         * 最小的缩放比例
         */
        var min: Float = 0.75f,

        /**
         * 缩放的变化监听
         */
        var transformerListener: ((view: View, scale: Float) -> Unit)? = null
    ) {
        val scaleRange: Float get() = max - min
    }
}
