/*
 * Dialog cancel callback that ignores the dialog and only sets TelephoneFragment's close reason to
 * -2.
 */
package com.jalberex.video.chat.business.phonecall

import android.app.Dialog

object DialogCancelHandler : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        cancelDialog(dialog)
    }

    private fun cancelDialog(dialog: Dialog?) {
        TelephoneFragment.setCloseReason(-2)
    }
}
