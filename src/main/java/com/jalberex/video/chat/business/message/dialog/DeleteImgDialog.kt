/*
 * A centred confirmation popup built from constructor values: a title, an optional message, a
 * confirm button with its own label and action, and an optional close button. Fields and listeners
 * are set in onCreate. Confirming runs the callback first and then dismisses, while closing only
 * dismisses.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

class DeleteImgDialog(
    context: Context,
    var title: String,
    var content: String = "",
    var btnName: String,
    var btnclick: () -> Unit,
    var showCancel: Boolean = true
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_female_guide
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvTitle.text = title
        // An empty message hides the message view entirely, so the layout keeps no blank gap.
        if (TextUtils.isEmpty(content)) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.text = content
        }
        // With showCancel false, the close button is hidden and the confirm button is the only way
        // to act.
        if (!showCancel) {
            tvClose.visibility = View.GONE
        }
        tvSubmit.text = btnName
        tvSubmit.setOnClickListener {
            btnclick()
            dismiss()
        }
        tvClose.setOnClickListener {
            dismiss()
        }

        // Line count is known only after layout, so alignment is set just before drawing: one line
        // is centred, wrapped titles start-align. The listener stays registered and returning true
        // lets each draw go ahead.
        tvTitle.viewTreeObserver.addOnPreDrawListener {
            if (tvTitle.lineCount == 1)
                tvTitle.gravity = android.view.Gravity.CENTER
            else tvTitle.gravity = android.view.Gravity.START
            true
        }
    }
}
