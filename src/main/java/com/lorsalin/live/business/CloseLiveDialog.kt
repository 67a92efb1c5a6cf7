/*
 * A centered confirmation popup that asks whether to turn off live streaming. It reuses a shared
 * layout: the title is hidden, the question goes in the content text, cancel dismisses the popup
 * and confirm calls a callback supplied by the caller. The callback receives the popup itself, so
 * the caller decides when to dismiss it.
 */
package com.lorsalin.live.business

import android.content.Context
import android.view.Gravity
import com.jalberex.video.chat.ResourceIds.Id.cancelButton
import com.jalberex.video.chat.ResourceIds.Id.confirmButton
import com.jalberex.video.chat.ResourceIds.Id.contentText
import com.jalberex.video.chat.ResourceIds.Id.titleText
import com.jalberex.video.chat.widget.FontTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.ClickDebouncer

class CloseLiveDialog(context: Context) : CenterPopupView(context) {
    private var clickListener: ((BasePopupView) -> Unit)? = null

    private fun initViews() {
        // The question string is read through the title view's resources but shown in the content
        // view, because the title is hidden below.
        findViewById<FontTextView>(contentText).text = (findViewById<FontTextView>(titleText)).resources.getString(R.string.sure_to_turn_off_live_streaming)
        findViewById<FontTextView>(contentText).gravity = Gravity.CENTER
        findViewById<FontTextView>(cancelButton).text = findViewById<FontTextView>(cancelButton).resources.getString(R.string.continue_live_streaming)
        findViewById<FontTextView>(confirmButton).text = findViewById<FontTextView>(confirmButton).resources.getString(R.string.close_live_streaming)
        findViewById<FontTextView>(titleText).visibility = GONE
        findViewById<FontTextView>(confirmButton).visibility = VISIBLE
        findViewById<FontTextView>(cancelButton).setOnClickListener {
            dismiss()
        }
        findViewById<FontTextView>(confirmButton).setOnClickListener {
            onConfirmClick()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Set this before the user can tap confirm; with no listener set, confirming does nothing and
     * the popup stays open.
     */
    fun setOnClick(listener: ((BasePopupView) -> Unit)) {
        clickListener = listener
    }

    private fun onConfirmClick() {
        // Confirm taps that fall within the debouncer's window are dropped, so the callback does
        // not fire twice for one quick double tap.
        if (ClickDebouncer.isRapidClick()) {
            return
        }
        clickListener?.let { clickListener ->
            clickListener(this)
        }
    }

    /**
     * CenterPopupView inflates this layout, which has to provide the title, content and both
     * button ids used in initViews.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_normal
    }
}
