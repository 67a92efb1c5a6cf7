/*
 * Edit text that always loads the normal asset font first, then swaps in the bold font when the
 * layout sets the first FontEditText attribute to true.
 */
package com.jalberex.video.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import com.jalberex.video.chat.R

@SuppressLint("AppCompatCustomView")
class FontEditText : EditText {
    var useBold: Boolean = false

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        this.includeFontPadding = false
        typeface = Typeface.createFromAsset(getContext().assets, "font/fontnormal.ttf")
        if (attrs != null) {
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.FontEditText, 0, 0)
            // Reads index 0 of the FontEditText styleable; a missing value or a null TypedArray
            // gives false.
            useBold = typedArray?.getBoolean(0, false) ?: false
            if (useBold) {
                typeface = Typeface.createFromAsset(getContext().assets, "font/fontbold.otf")
            }
            // Recycled once read; when attrs is null the lookup is skipped and the normal font
            // stays.
            typedArray?.recycle()
        }
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs)
    }
}
