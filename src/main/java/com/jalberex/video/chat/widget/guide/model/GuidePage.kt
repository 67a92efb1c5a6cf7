/*
 * Holds one guide page's settings, filled through chained setters that each return the page, and
 * read by GuideLayout when the layer is built. Every highlight is cut out of the dim layer, but
 * only the first one positions the guide layout.
 */
package com.jalberex.video.chat.widget.guide.model

import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.widget.guide.listener.OnLayoutInflatedListener

// 一页引导: 高亮区域 + 引导布局及其对齐方式
class GuidePage {
    /**
     * Shapes are cut in list order; only the first shape positions the anchor.
     */
    val highLights: MutableList<HighLight> = ArrayList()
    /**
     * 0 means no guide layout is inflated, leaving only the dim layer and its holes.
     */
    var layoutResId = 0
        private set
    var clickToDismissIds: IntArray = IntArray(0)
        private set
    var everywhereCancelable = true
        private set
    var onLayoutInflatedListener: OnLayoutInflatedListener? = null
    var toTop = false
        private set
    /**
     * Start and end are both true by default, which centres the guide view horizontally on the
     * highlight.
     */
    var startToStart = true
        private set
    var endToEnd = true
        private set
    /**
     * ARGB with alpha 0xB2 (178 of 255), which is roughly 70% opaque black.
     */
    var backgroundColor = 0xB2000000.toInt()
    var guideAlignment: ((ConstraintLayout.LayoutParams, View) -> Unit)? = null
        private set
    var fitSystem = false
        private set
    var transparent = false
        private set
    var marginStart = 0
        private set
    var marginEnd = 0
        private set

    /**
     * padding grows the rectangle on every side, and round is the corner radius used only by
     * ROUND_RECTANGLE.
     */
    fun addHighLight(view: View, shape: HighLight.Shape, round: Int, padding: Int) = apply {
        highLights.add(HighLight(view, shape, round, padding))
    }

    fun setLayoutRes(@LayoutRes resId: Int, clickDismissIds: IntArray) = apply {
        layoutResId = resId
        clickToDismissIds = clickDismissIds
    }

    fun setEverywhereCancelable(cancelable: Boolean) = apply { everywhereCancelable = cancelable }
    fun setToTop(toTop: Boolean) = apply { this.toTop = toTop }
    fun setStartToStart(startToStart: Boolean) = apply { this.startToStart = startToStart }
    fun setEndToEnd(endToEnd: Boolean) = apply { this.endToEnd = endToEnd }
    fun setGuideAlignment(alignment: ((ConstraintLayout.LayoutParams, View) -> Unit)?) = apply { guideAlignment = alignment }
    fun setFitSystem(fitSystem: Boolean) = apply { this.fitSystem = fitSystem }
    fun setTransparent(transparent: Boolean) = apply { this.transparent = transparent }
    fun setGuideLayoutMarginStart(margin: Int) = apply { marginStart = margin }
    fun setGuideLayoutMarginEnd(margin: Int) = apply { marginEnd = margin }

    companion object {
        @JvmStatic
        fun newInstance(): GuidePage = GuidePage()
    }
}
