/*
 * Builds and shows an AlertDialog from a Context, or from a Fragment through its context, and
 * returns the dialog that is showing.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.videochat.video.R

/**
 * A confirm dialog: [content] with an OK button and, unless [cancelText] is empty, a cancel
 * button. Each listener gets the dialog; the dialog closes after it runs.
 */
fun Context.showDialog(
    title: String? = null,
    content: String,
    okText: String? = null,
    okListener: ((Dialog) -> Unit)? = null,
    cancelText: String? = null,
    cancelListener: ((Dialog) -> Unit)? = null,
    cancelable: Boolean = true
): Dialog {
    val builder = AlertDialog.Builder(this).setMessage(content).setCancelable(cancelable)
    if (!title.isNullOrEmpty()) builder.setTitle(title)
    // A null or empty okText falls back to the R.string.ok text; the listener runs before the
    // dialog is dismissed.
    builder.setPositiveButton(if (okText.isNullOrEmpty()) getString(R.string.ok) else okText) { d, _ ->
        okListener?.invoke(d as Dialog)
        d.dismiss()
    }
    // Only an empty string hides the cancel button; null keeps it with the R.string.cancel text.
    // Example: cancelText = "" shows OK alone, while null shows OK and the default cancel.
    if (cancelText != "") {
        builder.setNegativeButton(cancelText ?: getString(R.string.cancel)) { d, _ ->
            cancelListener?.invoke(d as Dialog)
            d.dismiss()
        }
    }
    return builder.show()
}

/**
 * A detached fragment has no context, so this returns null and shows nothing.
 */
fun Fragment.showDialog(
    title: String? = null,
    content: String,
    okText: String? = null,
    okListener: ((Dialog) -> Unit)? = null,
    cancelText: String? = null,
    cancelListener: ((Dialog) -> Unit)? = null,
    cancelable: Boolean = true
): Dialog? = context?.showDialog(title, content, okText, okListener, cancelText, cancelListener, cancelable)
