/*
 * A TabLayout that gives each tab the view_ranking_tab_layout custom view and restyles its text1
 * label and indicator image as selection changes. initAttrs reads textFocus and the two colors
 * from the CommonTabLayout styleable. It then registers a listener that moves tabs between the
 * normal style (14sp, unchecked color, no indicator) and the selected style (16sp, checked color,
 * bg_ranking_indicator). newTab puts every fresh tab in the normal style, so the listener only has
 * to switch states. The single-argument constructor skips initAttrs, so no listener is added and
 * the text_black and color_666C76 defaults stay.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.videochat.video.R

open class RankingTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    private val layoutType = 1

    private var layoutId = 0

    /**
     * When false, the listener leaves tabs alone and they keep the normal style set in newTab.
     */
    private var textFocus = true

    /**
     * Holds a color resource id, not a color int; each style change resolves it with
     * ContextCompat.getColor.
     */
    var checkTextColor = R.color.text_black

    var uncheckTextColor = R.color.color_666C76

    var textNormalSize = 14f

    var textSelectSize = 16f

    private fun initAttrs(context: Context, set: AttributeSet?) {
        // Indices 4, 3 and 2 are positions inside CommonTabLayout, and the second argument is used
        // when the attribute is absent. layoutId is set to the same layout whatever the attributes
        // say.
        context.obtainStyledAttributes(set, com.jalberex.video.chat.R.styleable.CommonTabLayout).apply {
            // attribute indices within CommonTabLayout
            textFocus = getBoolean(4, true)
            checkTextColor =
                getResourceId(3, R.color.text_title_color)
            uncheckTextColor =
                getResourceId(2, R.color.text_subtitle_color)
            layoutId = R.layout.view_ranking_tab_layout
            recycle()
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (textFocus) {
                    changeTabSelect(tab)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                if (textFocus) {
                    changeTabNormal(tab)
                }
            }

            override fun onTabReselected(tab: Tab) {
            }

        })
    }

    open fun changeTabNormal(tab: Tab) {
        // The ?. chains leave a tab unchanged when it has no custom view or no text1.
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.let {
            with(it) {
                textSize = textNormalSize
                setTextColor(ContextCompat.getColor(context, uncheckTextColor))
                // Both states use bold; only size, color and indicator differ.
                typeface = Typeface.DEFAULT_BOLD
            }
        }

        tab.customView?.findViewById<ImageView>(R.id.indicator)?.let {
            // Resource 0 clears the indicator image.
            it.setImageResource(0)
        }

    }

    open fun changeTabSelect(tab: Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.let {
            with(it) {
                textSize = textSelectSize
                setTextColor(ContextCompat.getColor(context, checkTextColor))
                typeface = Typeface.DEFAULT_BOLD
            }
        }

        tab.customView?.findViewById<ImageView>(R.id.indicator)?.let {
            it.setImageResource(R.drawable.bg_ranking_indicator)
        }

    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        // layoutId is 0 only when initAttrs did not run, and both branches inflate the same
        // layout.
        if (layoutId > 0) {
            tab.setCustomView(layoutId)
        } else {
            tab.setCustomView(R.layout.view_ranking_tab_layout)
        }
        // Every new tab starts unselected-looking; the listener later switches the selected tab to
        // the selected style.
        changeTabNormal(tab)

        if (layoutType == 3) {
            with(tab.customView!!.findViewById<View>(android.R.id.text1) as TextView) {
                typeface = Typeface.DEFAULT_BOLD
            }
        }
        return tab
    }

    /**
     * The !! operators throw if position has no tab or the tab has no custom view.
     */
    fun setTabText(text: CharSequence, position: Int) {
        getTabAt(position)!!.customView!!.findViewById<TextView>(android.R.id.text1).text = text
    }

    /**
     * Changes only the text color, with no effect on size or indicator. Position 0 gets
     * text_title_color and any other position gets text_subtitle_color, whichever tab is passed.
     */
    fun showSlider(tab: Tab, postion: Int) {

        tab.customView!!.findViewById<TextView>(android.R.id.text1).apply {
            this.setTextColor(
                ContextCompat.getColor(
                    this@RankingTabLayout.context,
                    if (postion == 0) R.color.text_title_color else R.color.text_subtitle_color
                )
            )
        }
    }


}
