/*
 * Refreshes the gift combo. Only when the current gift amount is 1, it sets the gift icon's bottom
 * margin to 30dp and, 250 ms later, shows the icon if combo time remains.
 */
package com.lorsalin.live

import android.view.View
import android.view.ViewGroup
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.util.AppUtils

internal class ShowGiftButtonAction(val logic: LiveFloatViewUiLogic) : () -> Unit {

    override fun invoke() {
        logic.updateGiftCombo()
        val giftAmount = LiveFloatViewUiLogic.currentGiftAmount
        if (giftAmount == 1) {
            PPLog.e(logic.logTag, "disGiftAmount=======${giftAmount}")
            val layoutParams = logic.binding.giftIv.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = AppUtils.dpToPx(30)
            logic.binding.giftIv.layoutParams = layoutParams

            logic.binding.giftIv.postDelayed({ revealGiftButton(logic) }, 250)
        }
    }

    private companion object {

        // Shows the gift button only while combo time remains
        private fun revealGiftButton(logic: LiveFloatViewUiLogic) {
            // comboRemainingTime is read when the delayed call runs, so a combo that ended during
            // the delay leaves the icon's visibility unchanged.
            if (logic.comboRemainingTime > 0) logic.binding.giftIv.visibility = View.VISIBLE
        }
    }
}
