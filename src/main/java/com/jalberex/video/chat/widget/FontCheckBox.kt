/*
 * Check box that drops the extra font padding and loads the normal asset font each time an
 * instance is built; only the two constructors that take an AttributeSet exist.
 */
package com.jalberex.video.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox

@SuppressLint("AppCompatCustomView")
class FontCheckBox : CheckBox {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        this.includeFontPadding = false
        typeface = Typeface.createFromAsset(getContext().assets, "font/fontnormal.ttf")
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
}
