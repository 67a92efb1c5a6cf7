package com.jalberex.video.chat.business.pay.pops

import android.content.Context
import android.view.View
import com.videochat.video.R
import unnamed.AnchoredPopupView

/**
 * The bank list shown under the debit-card subscription channel (DC_SUB) of the 2-column checkout
 * grid. [isLeft] says the tapped channel is in the left column: the list then opens rightwards from
 * the anchor, otherwise it is aligned to the anchor from the right column's side.
 */
class SubBankListDialog(context: Context, private val isLeft: Boolean) : AnchoredPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_payment_bank_list

    /** The list mirrors for the right column so its pointer side faces the tapped channel. */
    override fun onCreate() {
        super.onCreate()
        popupImplView?.layoutDirection = if (isLeft) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
    }
}
