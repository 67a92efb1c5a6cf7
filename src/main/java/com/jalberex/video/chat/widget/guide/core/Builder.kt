/*
 * Collects guide-overlay settings through chained setters and then shows one GuideLayout over a
 * highlighted view. The settings are read only when show() runs: it checks the host, picks the
 * container FrameLayout, marks the builder as shown, and posts to the highlighted view so that a
 * GuidePage built from the stored fields is created after layout. The resulting layout is kept in
 * gLayout, which dismiss(), removeOnGuideLayoutDismissListener() and the optional five-second auto
 * close act on. Because isShown is never cleared, one Builder shows its guide at most once.
 */
package com.jalberex.video.chat.widget.guide.core

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.listener.OnLayoutInflatedListener
import com.jalberex.video.chat.widget.guide.model.GuidePage
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.jalberex.video.chat.base.getLifecycleActivity

class Builder {
    private lateinit var highLightView: View // 高亮控件
    /**
     * Handed to the GuideLayout when the posted block in show() runs; setting it after that block
     * has run does not reach the live layout.
     */
    private var onGuideLayoutDismissListener: GuideLayout.OnGuideLayoutDismissListener? = null

    // 引导图层
    private var backgroundColor = 0xB2000000.toInt()
    private var toTop = false
    private var shape: HighLight.Shape = HighLight.Shape.RECTANGLE
    private var round = 0
    private var padding = 0
    private var layoutRes = 0
    private var onLayoutInflatedListener: OnLayoutInflatedListener? = null
    /**
     * Ids are kept in call order, duplicates included, and turned into an IntArray only when the
     * page is built.
     */
    private var clickDismissList: MutableList<Int> = ArrayList()
    private var startToStart = true
    private var endToEnd = true
    private var everywhereCancelable = true
    private var fitSystem = false
    private var transparent = false
    private var marginStart = 0
    private var marginEnd = 0

    // 引导层添加到 activity 还是 Fragment
    private var isItInActivity = false
    /**
     * Optional callback given the guide layout's ConstraintLayout params and its parent view; it
     * is forwarded to the page unchanged, null included.
     */
    private var guideAlignment: ((ConstraintLayout.LayoutParams, View) -> Unit)? = null

    // 当前是否显示
    private var isShown = false
    private var autoClose = false
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var currentView: View? = null
    /**
     * Null until the posted block in show() runs, so dismiss() and listener removal do nothing
     * before then.
     */
    private var gLayout: GuideLayout? = null

    // for activity
    constructor(activity: Activity?) {
        this.activity = activity
    }

    // for fragment
    constructor(fragment: Fragment?) : this(fragment?.getLifecycleActivity()) {
        this.fragment = fragment
    }

    // 引导层显示5秒后自动关闭
    fun isAutoClose(autoClose: Boolean): Builder {
        this.autoClose = autoClose
        return this
    }

    // 移除 OnGuideLayoutDismissListener 监听
    fun removeOnGuideLayoutDismissListener() {
        // Clearing the field as well means a layout that is not yet created will not receive the
        // listener when the posted block in show() runs.
        onGuideLayoutDismissListener = null
        gLayout?.setOnGuideLayoutDismissListener(null)
    }

    fun isTransparent(transparent: Boolean): Builder {
        this.transparent = transparent
        return this
    }

    /**
     * Selects the container in show(): true uses the activity's content view, and false needs the
     * fragment to be a DialogFragment with a live dialog.
     */
    fun setIsItInActivity(isItInActivity: Boolean): Builder {
        this.isItInActivity = isItInActivity
        return this
    }

    // 设置高亮控件(必须设置!!!)
    fun setHighLightView(highLightView: View): Builder {
        this.highLightView = highLightView
        return this
    }

    // 设置背景颜色
    fun setBackgroundColor(@ColorInt backgroundColor: Int): Builder {
        this.backgroundColor = backgroundColor
        return this
    }

    // 设置引导图是否显示在顶部
    fun setToTop(toTop: Boolean): Builder {
        this.toTop = toTop
        return this
    }

    // 设置高亮区域的形状和圆角大小
    fun setShape(shape: HighLight.Shape, round: Int = 0): Builder {
        this.shape = shape
        this.round = round
        return this
    }

    // 设置高亮区域的padding
    fun setPadding(left: Int): Builder {
        // Only one value is stored, and show() passes it to addHighLight as the highlight padding.
        padding = left
        return this
    }

    // 设置引导布局
    fun setLayoutRes(@LayoutRes layoutId: Int): Builder {
        layoutRes = layoutId
        return this
    }

    // 设置添加自定义View后的监听器
    fun setOnLayoutInflatedListener(onLayoutInflatedListener: OnLayoutInflatedListener) = apply {
        this.onLayoutInflatedListener = onLayoutInflatedListener
    }

    // 添加点击后关闭引导的控件id
    fun addClickDismissId(viewId: Int): Builder {
        clickDismissList.add(viewId)
        return this
    }

    fun setFitSystem(fitSystem: Boolean): Builder {
        this.fitSystem = fitSystem
        return this
    }


    fun setMarginStart(marginStart: Int): Builder {
        this.marginStart = marginStart
        return this
    }

    fun setMarginEnd(marginEnd: Int): Builder {
        this.marginEnd = marginEnd
        return this
    }

    /**
     * 引导布局跟高亮区域左/右部对齐,true则对齐左部
     */
    fun setStartToStart(startToStart: Boolean): Builder {
        this.startToStart = startToStart
        return this
    }

    /**
     * 引导布局跟高亮区域右/左部对齐,true则对齐右部
     */
    fun setEndToEnd(endToEnd: Boolean): Builder {
        this.endToEnd = endToEnd
        return this
    }

    /**
     * 设置引导对齐方式
     */
    fun setGuideAlignment(alignment: (layoutParams: ConstraintLayout.LayoutParams, parentView: View) -> Unit): Builder {
        this.guideAlignment = alignment
        return this
    }

    /**
     * 设置点击空白取消
     */
    fun setEverywhereCancelable(everywhereCancelable: Boolean): Builder {
        this.everywhereCancelable = everywhereCancelable
        return this
    }

    /**
     * 设置移除回调
     */
    fun setOnGuideLayoutDismissListener(onGuideLayoutDismissListener: GuideLayout.OnGuideLayoutDismissListener): Builder {
        this.onGuideLayoutDismissListener = onGuideLayoutDismissListener
        return this
    }

    fun show() {
        // This is checked before highLightView is touched, so a missing host only logs, even if no
        // highlight view was set.
        if (activity == null) {
            PPLog.d(Guide.TAG, "引导展示时 activity=null")
            return
        }
        // 未设置高亮控件时在此处抛出异常
        highLightView
        // For a fragment host, only a DialogFragment whose dialog exists yields a container; any
        // other fragment gives null and the early return below.
        val view: FrameLayout? = if (isItInActivity) {
            activity?.findViewById(android.R.id.content)
        } else {
            (fragment as? DialogFragment)?.dialog?.findViewById(android.R.id.content)
        }
        //局部变量，防止可空
        val decorView = view
        if (decorView == null) {
            PPLog.d(Guide.TAG, "引导展示时 highLightView=null")
            return
        }
        if (isShown) {
            return
        }
        // This is set before posting, so a second show() call made before the posted block runs
        // still returns early.
        isShown = true
        //因为要获取引导图的宽高，所以要在View绘制后执行
        highLightView.post {
            //添加引导图
            val context = highLightView.context
            gLayout = GuideLayout(context, GuidePage.newInstance().apply {
                //添加高亮区域
                addHighLight(highLightView, shape, round, padding)
                //设置引导布局
                setLayoutRes(layoutRes, clickDismissList.toIntArray())
                //点击空白处取消引导
                setEverywhereCancelable(everywhereCancelable)
                //一些回调
                if (onLayoutInflatedListener == null) {
                    // Inside apply, the unqualified name resolves to the page's own property, so
                    // the builder's listener is copied only while the page's is still null.
                    onLayoutInflatedListener = this@Builder.onLayoutInflatedListener
                }
                setToTop(toTop)
                setStartToStart(startToStart)
                setEndToEnd(endToEnd)
                backgroundColor = this@Builder.backgroundColor
                setGuideAlignment(guideAlignment)
                setFitSystem(fitSystem)
                setTransparent(transparent)
                setGuideLayoutMarginEnd(marginEnd)
                setGuideLayoutMarginStart(marginStart)
            })
            // An activity overlay fills the content view. A dialog overlay takes the current size
            // of the dialog content's first child, so a 900x600 child gives a 900x600 overlay.
            if (isItInActivity) {
                decorView.addView(
                    gLayout,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            } else {
                // decorView[0] throws IndexOutOfBoundsException if the dialog content has no
                // child.
                decorView.addView(
                    gLayout,
                    FrameLayout.LayoutParams(
                        decorView[0].width,
                        decorView[0].height
                    )
                )
            }
            // The field is read at post time, so a setter call between show() and this block still
            // takes effect.
            gLayout?.setOnGuideLayoutDismissListener(onGuideLayoutDismissListener)
            currentView = gLayout
        }
        if (autoClose) {
            // This is queued on the same view after the build block, so by the time dismiss()
            // runs, gLayout is already set.
            highLightView.postDelayed({ dismiss() }, 5000)
        }
    }

    fun dismiss() {
        // Only detaches the layout; isShown stays true, so this builder cannot show again.
        gLayout?.remove()
    }
}
