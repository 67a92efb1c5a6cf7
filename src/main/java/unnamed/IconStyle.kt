/*
 * Sets a TextView's text size and its start or end compound drawable, each sized in dp through
 * AppUtils.dp2px, plus the gap between icon and text. Each method returns the same IconStyle, so
 * calls chain after TextView.iconStyle(). The drawables go into relative slots, so in a
 * right-to-left layout the "left" icon appears on the right.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.util.AppUtils

/** Sized left/right icons of a TextView (sizes in dp, text size in sp). */
class IconStyle(private val textView: TextView) {
    fun drawLeftIcon(imageSize: Int, textSize: Int, @DrawableRes iconRes: Int): IconStyle {
        textView.textSize = textSize.toFloat()
        val drawable = ContextCompat.getDrawable(textView.context, iconRes)
        // The bounds must be set because setCompoundDrawablesRelative draws with the drawable's
        // own bounds; imageSize 24 gives a 24dp square, and a null drawable clears the start slot.
        drawable?.setBounds(0, 0, AppUtils.dp2px(imageSize), AppUtils.dp2px(imageSize))
        val drawables = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3])
        return this
    }

    fun updateRightIcon(iconWidth: Int, iconHeight: Int, @DrawableRes iconRes: Int): IconStyle {
        val drawable = ContextCompat.getDrawable(textView.context, iconRes)
        drawable?.setBounds(0, 0, AppUtils.dp2px(iconWidth), AppUtils.dp2px(iconHeight))
        val drawables = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3])
        return this
    }

    fun applyPadding(iconTextPadding: Int): IconStyle {
        textView.compoundDrawablePadding = AppUtils.dp2px(iconTextPadding)
        return this
    }
}

fun TextView.iconStyle(): IconStyle = IconStyle(this)
