package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that tells its listener every new scroll position. */
class BmScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface OnBmScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int)
    }

    private var bmOnScrollChangeListener: OnBmScrollChangeListener? = null

    fun setBmOnScrollChangeListener(listener: OnBmScrollChangeListener?) {
        bmOnScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        bmOnScrollChangeListener?.onScrollChange(l, t)
    }
}
