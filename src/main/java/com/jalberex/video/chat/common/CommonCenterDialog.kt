/*
 * A centered XPopup dialog with a message, an optional description, a submit button and an
 * optional negative button. The chainable setters only store text and listeners. initViews applies
 * them once when onCreate runs, so the setters must be called before the popup is first shown.
 */
package com.jalberex.video.chat.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalberex.video.chat.widget.FontTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

class CommonCenterDialog(context: Context) : CenterPopupView(context) {

    lateinit var tvContent: TextView
    lateinit var tvDesc: TextView
    lateinit var tvSubmit: TextView
    private var confirmListener:((BasePopupView)->Unit)? = null
    private var cancelListener:((BasePopupView)->Unit)? = null
    private var content = ""
    private var desc = ""
    private var submitText = ""
    private var negText = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_center
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Set only by setConfirmListener. While it is false, submit just dismisses the dialog.
     */
    private var hasConfirmListener = false

    private fun initViews() {
        tvContent = findViewById(R.id.tvContent)
        tvDesc = findViewById(R.id.tvDesc)
        tvSubmit = findViewById(R.id.tvSubmit)

        // An empty description hides its view instead of leaving a blank line.
        if (desc.isEmpty()){
            tvDesc.visibility = View.GONE
        }else{
            tvDesc.visibility = View.VISIBLE
        }
        // An empty submit label falls back to the alread_know string resource.
        if (submitText.isEmpty()){
            submitText = context.resources.getString(R.string.alread_know)
        }
        // The negative button appears only for a non-empty negText. Its click calls cancelListener
        // without dismissing, so that listener has to close the popup it receives.
        if (negText.isNotEmpty()){
            val tvNegText = findViewById<FontTextView>(R.id.tvNeg)
            tvNegText.visibility = View.VISIBLE
            tvNegText.text = negText
            tvNegText.setOnClickListener {
                cancelListener?.invoke(this@CommonCenterDialog)
            }
        }
        tvContent.text = content
        tvDesc.text = desc
        tvSubmit.text = submitText
        tvSubmit.setOnClickListener {
            // With a confirm listener set, the dialog stays open unless the listener dismisses the
            // popup passed to it.
            if (hasConfirmListener){
                confirmListener?.invoke(this@CommonCenterDialog)
            }else{
                dismiss()
            }
        }
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    fun setDesc(desc:String){
        this.desc = desc
    }

    fun setNegText(str:String):CommonCenterDialog{
        this.negText = str
        return this
    }

    fun setNegListener(proc:(BasePopupView)->Unit):CommonCenterDialog{
        this.cancelListener = proc
        return this
    }

    fun setConfirmListener(proc:(BasePopupView)->Unit):CommonCenterDialog{
        hasConfirmListener = true
        this.confirmListener = proc
        return this
    }

    fun setSubmitText(str:String):CommonCenterDialog{
        this.submitText = str
        return this
    }

    fun setContent(str:String):CommonCenterDialog{
        this.content = str
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
