package com.jalberex.video.chat.business.main.perfect

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A tip over [fragment]: optional title, a message and one confirm button; [show] hands the
 * dialog to the confirm callback. Cancelable unless told otherwise; a cancel runs the cancel
 * callback.
 */
class PerfectTipDialog(private val fragment: Fragment) {
    private var title: String? = null
    private var message: String? = null
    private var confirmText: String? = null
    private var cancelable = true
    private var onCancel: (() -> Unit)? = null

    fun setTitle(title: String?) = apply { this.title = title }
    fun setMessage(message: String?) = apply { this.message = message }
    fun setConfirmText(text: String?) = apply { confirmText = text }
    fun setPositiveText(text: String?) = setConfirmText(text)
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setOnCancel(onCancel: () -> Unit) = apply { this.onCancel = onCancel }

    fun show(onConfirm: (Dialog?) -> Unit): Dialog? {
        val context = fragment.context ?: return null
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setOnCancelListener { onCancel?.invoke() }
            .setPositiveButton(confirmText ?: context.getString(android.R.string.ok)) { d, _ -> onConfirm(d as? Dialog) }
            .show()
    }
}
