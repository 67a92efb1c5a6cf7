package unnamed

import android.view.View
import android.widget.TextView

/** Optional texts: a view shows its text, or is hidden when there is none. */
object ViewTextHelper {
    fun setViewText(view: TextView?, text: CharSequence?) {
        view ?: return
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
