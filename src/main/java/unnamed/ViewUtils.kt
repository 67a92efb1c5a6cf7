package unnamed

import android.view.View
import android.widget.TextView

/** Null-safe view shortcuts of the list adapters. */
object ViewUtils {
    /** The view as a TextView, or null when it is none. */
    fun textView(view: View?): TextView? = view as? TextView

    /** Sets the text of a TextView; null shows nothing. */
    fun setText(view: View?, text: CharSequence?) {
        (view as? TextView)?.text = text ?: ""
    }
}
