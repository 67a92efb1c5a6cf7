package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.util.AppUtils

/** Sized left/right icons of a TextView (sizes in dp, text size in sp). */
class IconStyle(private val textView: TextView) {
    fun drawLeftIcon(imageSize: Int, textSize: Int, @DrawableRes iconRes: Int): IconStyle {
        textView.textSize = textSize.toFloat()
        val d = ContextCompat.getDrawable(textView.context, iconRes)
        d?.setBounds(0, 0, AppUtils.dp2px(imageSize), AppUtils.dp2px(imageSize))
        val c = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelative(d, c[1], c[2], c[3])
        return this
    }

    fun updateRightIcon(iconWidth: Int, iconHeight: Int, @DrawableRes iconRes: Int): IconStyle {
        val d = ContextCompat.getDrawable(textView.context, iconRes)
        d?.setBounds(0, 0, AppUtils.dp2px(iconWidth), AppUtils.dp2px(iconHeight))
        val c = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelative(c[0], c[1], d, c[3])
        return this
    }

    fun applyPadding(iconTextPadding: Int): IconStyle {
        textView.compoundDrawablePadding = AppUtils.dp2px(iconTextPadding)
        return this
    }
}

fun TextView.iconStyle(): IconStyle = IconStyle(this)
