package unnamed

import android.view.View
import android.widget.TextView

/** Optional texts: a text view shows its text, or is hidden when there is none. */
object ViewTextHelper {
    fun setViewText(view: View?, text: CharSequence?) {
        if (view !is TextView) return
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Shows [text], or hides the view when there is none. */
fun TextView.showText(text: CharSequence?) = ViewTextHelper.setViewText(this, text)

fun TextView.setOptionalText(text: CharSequence?) = ViewTextHelper.setViewText(this, text)
