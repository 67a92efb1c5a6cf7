/*
 * Shows a centered popup with a title, an optional message, a submit button and an optional close
 * button, all taken from the constructor values. Tapping submit runs the callback and then
 * dismisses the popup. Tapping close only dismisses it. A pre-draw listener re-centers the title
 * while it fits on one line.
 */
package com.jalberex.video.chat.business.message.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

@SuppressLint("ViewConstructor")
class FemaleGuideDialog(
    context: Context,
    var title: String,
    var content: String? = "",
    var btnName: String,
    var btnclick: () -> Unit,
    var showCancel: Boolean = true
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        val tvClose = findViewById<TextView>(R.id.tvClose)

        tvTitle.text = title
        // TextUtils.isEmpty is true for both null and "", so the default content hides the message
        // view instead of showing a blank line.
        if (TextUtils.isEmpty(content)){
            tvMessage.visibility =View.GONE
        }else{
            tvMessage.text = content
        }
        if (!showCancel){
            tvClose.visibility = View.GONE
        }
        tvSubmit.text = btnName

        tvSubmit.setOnClickListener { onSubmitClicked(it) }
        tvClose.setOnClickListener { onCloseClicked(it) }

        // 确保 TitleTextView 的宽度已经被计算出来
        tvTitle.viewTreeObserver.addOnPreDrawListener { adjustTitleGravity(tvTitle) }
    }

    private fun onSubmitClicked(view: View) {
        // The callback runs before dismiss(), so it executes while the popup is still attached.
        btnclick.invoke()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * This runs before every draw, so the gravity follows the current line count. For example, one
     * line is centered and two lines align to the start. Returning true lets the draw pass go
     * ahead.
     */
    private fun adjustTitleGravity(tvTitle: TextView): Boolean {
        if (tvTitle.lineCount == 1) {
            tvTitle.gravity = Gravity.CENTER
        } else {
            tvTitle.gravity = Gravity.START
        }
        return true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_female_guide
    }
}
