package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.util.dp2px

/** Sets a TextView's compound drawables step by step: `TextDrawableHelper.with(tv).drawableRight(w, h, res)`. */
class TextDrawableHelper private constructor(private val textView: TextView) {

    /** Puts [resId] at the end of the text, [widthDp] x [heightDp] in size. */
    fun drawableRight(widthDp: Int, heightDp: Int, resId: Int): TextDrawableHelper = apply {
        val drawable = ContextCompat.getDrawable(textView.context, resId) ?: return@apply
        drawable.setBounds(0, 0, dp2px(widthDp), dp2px(heightDp))
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
    }

    /** The gap between text and drawables, in pixels. */
    fun drawablePadding(px: Int): TextDrawableHelper = apply { textView.compoundDrawablePadding = px }

    companion object {
        fun with(textView: TextView): TextDrawableHelper = TextDrawableHelper(textView)
    }
}
