package unnamed

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.videochat.video.R

/** A message with OK / Cancel: OK runs [onConfirm]; [onDismiss] runs whenever the dialog closes. */
fun Fragment.showAlertDialog(message: String, onConfirm: () -> Unit, onDismiss: (() -> Unit)? = null) {
    val ctx = context ?: return
    AlertDialog.Builder(ctx)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .setOnDismissListener { onDismiss?.invoke() }
        .show()
}

/** Fragment arguments holding one string. */
fun createBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
