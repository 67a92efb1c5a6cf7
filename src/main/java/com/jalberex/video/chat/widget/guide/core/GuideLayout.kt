/*
 * Covers its parent with a dim layer, cuts each highlight's shape out of it, and places an
 * optional guide layout next to the first highlight. A zero-size anchor view inside a
 * ConstraintLayout is moved onto the first highlight's rectangle on each layout pass. The guide
 * view is constrained to the anchor's top or bottom edge, so it follows the highlight. remove
 * detaches the layer from its parent and then calls the dismiss listener.
 */
package com.jalberex.video.chat.widget.guide.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.widget.guide.model.GuidePage
import com.jalberex.video.chat.widget.guide.model.HighLight

/**
 * 引导层: 半透明背景上挖出高亮区域, 引导布局贴着高亮区域上方(toTop)或下方摆放。
 */
@SuppressLint("ViewConstructor")
class GuideLayout(context: Context, private val guidePage: GuidePage) : FrameLayout(context) {

    interface OnGuideLayoutDismissListener {
        fun onGuideLayoutDismiss(guideLayout: GuideLayout?)
    }

    private var onGuideLayoutDismissListener: OnGuideLayoutDismissListener? = null
    /**
     * CLEAR erases the dimmed pixels under each shape, leaving that area fully transparent.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val container = ConstraintLayout(context)
    /**
     * Placeholder that the guide view is constrained to. onLayout resizes it and moves it onto the
     * first highlight.
     */
    private val anchor = View(context).apply { id = View.generateViewId() }

    init {
        setWillNotDraw(false)
        // Gives the view its own software layer, so CLEAR erases only pixels this view drew.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        fitsSystemWindows = guidePage.fitSystem
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        container.addView(anchor, ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
        if (guidePage.layoutResId != 0) {
            val guideView = LayoutInflater.from(context).inflate(guidePage.layoutResId, container, false)
            // Keeps the inflated root's own size, or wrap_content in both directions when it has
            // none.
            val lp = ConstraintLayout.LayoutParams(guideView.layoutParams ?: ViewGroup.LayoutParams(-2, -2))
            // With toTop, the guide view's bottom sits on the anchor's top, placing it above the
            // highlight. Otherwise the guide view's top starts at the highlight's bottom.
            if (guidePage.toTop) lp.bottomToTop = anchor.id else lp.topToBottom = anchor.id
            if (guidePage.startToStart) lp.startToStart = anchor.id
            if (guidePage.endToEnd) lp.endToEnd = anchor.id
            // With both edge flags off, the view still gets a start constraint, so it is never
            // horizontally unconstrained. With both on, as by default, it is centred on the
            // highlight's horizontal span.
            if (!guidePage.startToStart && !guidePage.endToEnd) lp.startToStart = anchor.id
            lp.marginStart = guidePage.marginStart
            lp.marginEnd = guidePage.marginEnd
            // Runs after the defaults, so a custom alignment can override any constraint or margin
            // set above.
            guidePage.guideAlignment?.invoke(lp, anchor)
            container.addView(guideView, lp)
            // Each listed id found in the guide view removes the layer when clicked; ids that are
            // not found are skipped.
            guidePage.clickToDismissIds.forEach { id ->
                guideView.findViewById<View>(id)?.setOnClickListener { remove() }
            }
            // Called after the view is added, so the listener can look up views and reach this
            // layer.
            guidePage.onLayoutInflatedListener?.onLayoutInflated(guideView, this)
        }
        // Clickable, so touches on the dimmed area never reach the views underneath, even when
        // tapping there does not dismiss.
        isClickable = true
        if (guidePage.everywhereCancelable) setOnClickListener { remove() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Without highlights, the anchor stays zero-sized at the top-start corner.
        val rect = guidePage.highLights.firstOrNull()?.getRectF(this) ?: return
        val lp = anchor.layoutParams as ConstraintLayout.LayoutParams
        val w = rect.width().toInt()
        val h = rect.height().toInt()
        // New params are written only when the rectangle changed. Setting layoutParams requests
        // another layout, so writing them every time would loop.
        if (lp.leftMargin != rect.left.toInt() || lp.topMargin != rect.top.toInt() || lp.width != w || lp.height != h) {
            lp.leftMargin = rect.left.toInt()
            lp.marginStart = rect.left.toInt()
            lp.topMargin = rect.top.toInt()
            lp.width = w
            lp.height = h
            anchor.layoutParams = lp
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A transparent page draws no dim layer and no holes, but the guide view is still shown.
        if (guidePage.transparent) return
        canvas.drawColor(guidePage.backgroundColor)
        guidePage.highLights.forEach { highLight ->
            val rect = highLight.getRectF(this)
            when (highLight.shape) {
                // The circle's diameter is the larger side, so it encloses a non-square view. For
                // example, a 40×20 rect gets radius 20.
                HighLight.Shape.CIRCLE -> canvas.drawCircle(rect.centerX(), rect.centerY(),
                    maxOf(rect.width(), rect.height()) / 2, paint)
                HighLight.Shape.OVAL -> canvas.drawOval(rect, paint)
                HighLight.Shape.ROUND_RECTANGLE -> canvas.drawRoundRect(rect, highLight.round.toFloat(),
                    highLight.round.toFloat(), paint)
                HighLight.Shape.RECTANGLE -> canvas.drawRect(RectF(rect), paint)
            }
        }
    }

    fun setOnGuideLayoutDismissListener(listener: OnGuideLayoutDismissListener?) {
        onGuideLayoutDismissListener = listener
    }

    // 移除引导层并回调
    fun remove() {
        // With no parent, the layer was already removed, so the listener is not called a second
        // time.
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this)
        onGuideLayoutDismissListener?.onGuideLayoutDismiss(this)
    }
}
