package com.jalberex.video.chat.business.main.perfect

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A notice over [fragment]: optional title, a message and one button. The terminal call (show /
 * setOnConfirm / setConfirm / setOnDismissListener) shows it; the button hands the dialog to the
 * callback, which usually dismisses it.
 */
class PerfectInfoDialog(private val fragment: Fragment) {
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    fun setTitle(title: String?) = apply { this.title = title }
    fun setMessage(message: String?) = apply { this.message = message }
    fun setContent(content: String?) = setMessage(content)
    fun setButtonText(text: String?) = apply { buttonText = text }
    fun setConfirmText(text: String?) = setButtonText(text)

    fun show(onConfirm: (Dialog?) -> Unit = { it?.dismiss() }): Dialog? {
        val context = fragment.context ?: return null
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText ?: context.getString(android.R.string.ok)) { d, _ -> onConfirm(d as? Dialog) }
            .show()
    }

    fun setOnConfirm(onConfirm: (Dialog?) -> Unit) = show(onConfirm)
    fun setConfirm(onConfirm: (Dialog?) -> Unit) = show(onConfirm)
    fun onConfirm(onConfirm: (Dialog?) -> Unit) = show(onConfirm)
    fun setOnDismissListener(onDismiss: (Dialog?) -> Unit) = show(onDismiss)
    fun setOnDismissCallback(onDismiss: () -> Unit) = show { it?.dismiss(); onDismiss() }
}
