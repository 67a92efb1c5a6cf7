/*
 * Dialog callback that dismisses the dialog it is given; a null dialog is skipped by the safe
 * call.
 */
package com.jalberex.video.chat.business.phonecall

import android.app.Dialog

object DialogDismissHandler : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        dismissDialog(dialog)
    }

    private fun dismissDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
