package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.util.AppUtils

/** Puts a small icon at the start of a text: [style] sizes it (dp), [spacing] sets the gap to the text (dp). */
class TextStyler private constructor(private val textView: TextView?) {

    fun spacing(dp: Int): TextStyler {
        textView?.compoundDrawablePadding = AppUtils.dp2px(dp)
        return this
    }

    companion object {
        /** [iconRes] 0 clears the icon. */
        fun style(textView: TextView?, widthDp: Int, heightDp: Int, iconRes: Int): TextStyler {
            textView ?: return TextStyler(null)
            val drawable = if (iconRes == 0) null else ContextCompat.getDrawable(textView.context, iconRes)?.apply {
                setBounds(0, 0, AppUtils.dp2px(widthDp), AppUtils.dp2px(heightDp))
            }
            val current = textView.compoundDrawablesRelative
            textView.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
            return TextStyler(textView)
        }
    }
}
