/*
 * Restyles the gift panel's tabs when a selection change is reported. The FontTextView tab whose
 * id matches the given view becomes light and not bold, and every other FontTextView tab becomes
 * bold. A null view changes nothing.
 */
package com.jalberex.video.chat.business.message.dialog

import android.view.View
import androidx.core.view.children
import com.jalberex.video.chat.widget.FontTextView

class TabSelectChangeListener(private val fragment: GiftFragment) : (View?, List<View>, Boolean) -> Unit {

    override fun invoke(view: View?, selectViewList: List<View>, isSelectedEffect: Boolean) {
        if (view != null) {
            val giftTabView = fragment.binding.giftPanel.tabs
            giftTabView.children.forEach {
                if (it.id == view.id && it is FontTextView) {
                    it.isBold = false
                    it.isLight = true
                } else {
                    if (it is FontTextView) {
                        it.isLight = false
                        it.isBold = true
                    }
                }
            }
        }
    }
}
