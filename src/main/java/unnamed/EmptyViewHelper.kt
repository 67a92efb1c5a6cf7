/*
 * Every public function passes its arguments unchanged to showEmpty, and the extension forms pass
 * their receiver as the fragment, so all of them hide the view and pick its text by one rule.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.videochat.video.R

/**
 * Shows or hides a list's empty-state text. Type 1 is "no data" (the given text, or a plain
 * "empty"), type 2 is a failed load (the network error text).
 */
object EmptyViewHelper {

    fun showEmpty(fragment: Fragment, view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) {
        // A null view is left untouched; nothing is shown or hidden.
        view ?: return
        // Hidden when there is data or the fragment is not added to an activity, whatever the
        // type.
        if (!isEmpty || !fragment.isAdded) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.setText(
            when {
                // Type 2 wins over textRes. Any other type uses textRes unless it is 0, else the
                // plain empty text; e.g. type 1 with textRes 0 shows R.string.empty.
                type == 2 -> R.string.network_error
                textRes != 0 -> textRes
                else -> R.string.empty
            }
        )
    }

    fun showEmptyView(fragment: Fragment, view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) =
        showEmpty(fragment, view, type, isEmpty, textRes)

    fun customEmptyView(fragment: Fragment, view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) =
        showEmpty(fragment, view, type, isEmpty, textRes)

    fun updateEmptyView(fragment: Fragment, view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) =
        showEmpty(fragment, view, type, isEmpty, textRes)

    /**
     * Without this name the extension would compile to the same JVM signature as the member
     * updateEmptyView above, which also takes the fragment first.
     */
    @JvmName("updateEmptyViewExt")
    fun Fragment.updateEmptyView(view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) =
        showEmpty(this, view, type, isEmpty, textRes)

    @JvmName("showEmptyViewOf")
    fun Fragment.showEmptyView(view: TextView?, type: Int, isEmpty: Boolean, textRes: Int = 0) =
        showEmpty(this, view, type, isEmpty, textRes)
}
