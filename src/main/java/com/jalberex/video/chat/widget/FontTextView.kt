/*
 * Text view that picks one of three asset fonts from bold and light flags, with bold winning over
 * light, and can uppercase its text. The flags come from styleable indices 1 to 3 in the XML
 * constructors, or from setBold and setLight at runtime. Every flag change reruns init, which
 * reapplies the font.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.jalberex.video.chat.R
import java.util.Locale

open class FontTextView : AppCompatTextView {

    var isBold = false
        /**
         * The JVM name avoids a clash with the explicit setBold function, which routes through
         * this setter.
         */
        @JvmName("setBoldValue") set(value) {
            field = value
            init()
        }
    var isLight = false
        @JvmName("setLightValue") set(value) {
            field = value
            init()
        }
    private var useUp = false
    fun setBold(bold: Boolean) { isBold = bold }
    fun setLight(light: Boolean) { isLight = light }
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0)
        // Each assignment here calls its setter, and so init, before useUp is read; the final init
        // call is the one that applies uppercasing.
        isBold = ta.getBoolean(1, false)
        isLight = ta.getBoolean(2, false)
        useUp = ta.getBoolean(3, false)
        ta.recycle()
        init()
    }

    private fun init() {
        this.includeFontPadding = false
        if (isBold)
            this.setTypeface(Typeface.DEFAULT_BOLD)

        this.setTypeface(
            if (isBold) {
                Typeface.createFromAsset(getContext().getAssets(), "font/fontbold.otf")
            } else if (isLight)
                Typeface.createFromAsset(getContext().getAssets(), "font/fontlight.otf")
            else Typeface.createFromAsset(getContext().getAssets(), "font/fontnormal.ttf")
        )
        // Uppercasing touches only the text present when init runs; text set later is not changed.
        if (useUp) {
            Log.e("before==>", text.toString())
            text = text.toString().uppercase(Locale.getDefault())
            Log.e("after==>", text.toString())
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Unlike the two-argument constructor, this one passes defStyle, so a theme style can
        // supply the flags.
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FontTextView,
            defStyle,
            0
        )
        isBold = ta.getBoolean(1, false)
        isLight = ta.getBoolean(2, false)
        useUp = ta.getBoolean(3, false)
        ta.recycle()
        init()
    }

}
