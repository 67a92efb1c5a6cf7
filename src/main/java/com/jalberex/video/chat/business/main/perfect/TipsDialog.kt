package com.jalberex.video.chat.business.main.perfect

import android.app.Dialog
import androidx.fragment.app.Fragment

/** A one-button tip over [fragment] (title, content, button text); [show] hands the dialog to the button callback. */
class TipsDialog(fragment: Fragment) {
    private val tip = PerfectTipDialog(fragment)

    fun setTitle(title: String?) = apply { tip.setTitle(title) }
    fun setContent(content: String?) = apply { tip.setMessage(content) }
    fun setButtonText(text: String?) = apply { tip.setConfirmText(text) }

    fun show(onClick: (Dialog?) -> Unit): Dialog? = tip.show(onClick)
}
