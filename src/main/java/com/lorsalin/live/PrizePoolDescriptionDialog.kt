/*
 * A part-shadow popup that explains prize sharing and lucky gifts. onCreate fills two text views
 * from string resources, and the caller's onDismissed runs each time the popup closes.
 */
package com.lorsalin.live

import android.content.Context
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.widget.FontTextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.videochat.video.R

/**
 * 展示幸运礼物说明窗口
 */
class PrizePoolDescriptionDialog(context: Context, var onDismissed: () -> Unit) : PartShadowPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        // String.format with no arguments still processes format specifiers, so a doubled percent
        // sign in the resource shows as one.
        findViewById<FontTextView>(ResourceIds.ViewIds.prizeDivideText).text =
            String.format(resources.getString(R.string.divide_the_prize))
        findViewById<FontTextView>(ResourceIds.ViewIds.luckyGiftDescriptionText).text =
            String.format(resources.getString(R.string.luckey_gift_description))
    }
    override fun onDismiss() {
        super.onDismiss()
        // onDismissed runs after the base dismissal, every time the popup closes.
        onDismissed()
    }
    override fun getImplLayoutId() = R.layout.dialog_prize_pool_description_layout
}
