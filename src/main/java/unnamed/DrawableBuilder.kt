/*
 * Each setter changes the TextView at once and returns the same builder, so calls chain;
 * drawableBuilder() starts a chain.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.util.AppUtils

/** Puts a sized drawable (sizes in dp) at the start of a TextView. */
class DrawableBuilder(private val textView: TextView) {

    fun setDrawable(widthDp: Int, heightDp: Int, @DrawableRes resId: Int): DrawableBuilder =
        setStartDrawable(widthDp, heightDp, resId)

    fun setStartDrawable(widthDp: Int, heightDp: Int, @DrawableRes resId: Int): DrawableBuilder {
        val drawable = ContextCompat.getDrawable(textView.context, resId)
        // setCompoundDrawablesRelative does not size drawables, so bounds are set here in pixels;
        // a missing resource gives null and clears the start slot.
        drawable?.setBounds(0, 0, AppUtils.dp2px(widthDp), AppUtils.dp2px(heightDp))
        val current = textView.compoundDrawablesRelative
        // Indices 1 to 3 are top, end and bottom, which are kept.
        textView.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
        return this
    }

    fun setDrawablePadding(paddingDp: Int = 2): DrawableBuilder {
        textView.compoundDrawablePadding = AppUtils.dp2px(paddingDp)
        return this
    }
}

fun TextView.drawableBuilder(): DrawableBuilder = DrawableBuilder(this)
