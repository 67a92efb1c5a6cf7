package com.jalberex.video.chat.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.videochat.video.R

/**
 * The app's tab bar: a material TabLayout whose text colours (normal, selected) and indicator
 * colour come from the ctl_* attributes.
 */
class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    init {
        context.obtainStyledAttributes(attrs, com.jalberex.video.chat.R.styleable.CommonTabLayout).apply {
            // attribute indices within CommonTabLayout
            val normal = ContextCompat.getColor(context, getResourceId(2, R.color.text_subtitle_color))
            val select = ContextCompat.getColor(context, getResourceId(3, R.color.text_title_color))
            setTabTextColors(normal, select)
            if (hasValue(0)) setSelectedTabIndicatorColor(getColor(0, select))
            recycle()
        }
    }
}
