/*
 * A centred popup that shows one message with a single button that closes it. setContent must be
 * called before the popup is created, because onCreate reads the lateinit text and would throw if
 * it were still unset.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

class CommonRedEnvelopeReminderDialog(context: Context) : CenterPopupView(context) {
    private lateinit var content: String
    lateinit var tvContent: TextView
    lateinit var tvSubmit: TextView

    private fun bindViews() {
        tvContent = findViewById(R.id.tvContent)
        tvSubmit = findViewById(R.id.tvSubmit)
    }

    /**
     * Views are looked up only here, so tvContent and tvSubmit cannot be used before the popup is
     * created.
     */
    override fun onCreate() {
        super.onCreate()
        bindViews()
        tvContent.text = content
        tvSubmit.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun setContent(s: String) {
        content = s
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_red_envelop_reminder
    }
}
