/*
 * A centered XPopup dialog with a message, an optional description, a submit button, an optional
 * cancel button, an optional close view and optional centered text. The setters only store values.
 * initViews applies them once when the popup's onCreate runs, so every setter must be called
 * before the dialog is first shown.
 */
package com.jalberex.video.chat.common

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

class CommonNormalDialog(context: Context) : CenterPopupView(context) {

    lateinit var tvContent: TextView
    lateinit var tvDesc: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvCancel: TextView
    lateinit var closeView: View
    private var clickListener: ((BasePopupView) -> Unit)? = null
    private var cancelListener: ((BasePopupView) -> Unit)? = null
    private var centerText = false
    private var content = ""
    private var desc = ""
    /**
     * The default cancel label is start_the_call_cancel. It is used only when setCancel(true) was
     * called.
     */
    private var cancelText = context.resources.getString(R.string.start_the_call_cancel)
    private var submitText = ""

    /**
     * Set only by setOnClick. While it is false, submit simply dismisses the dialog.
     */
    private var hasClickListener = false
    private var showCancel = false
    private var showClose = false
    private var hasCancelListener = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_normal
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        tvContent = findViewById(R.id.tvContent)
        tvDesc = findViewById(R.id.tvDesc)
        tvSubmit = findViewById(R.id.tvSubmit)
        tvCancel = findViewById(R.id.tvCancel)
        closeView = findViewById(R.id.closeView)

        // An empty description hides its view.
        if (desc.isEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
        }
        // An empty submit label is replaced by the alread_know string resource.
        if (submitText.isEmpty()) {
            submitText = context.resources.getString(R.string.alread_know)
        }

        if (showCancel) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.text = cancelText
            // Cancel first dismisses the dialog and then runs the cancel listener, if
            // setOnCancelClick supplied one.
            tvCancel.setOnClickListener {
                this.dismiss()
                if (hasCancelListener) {
                    this.cancelListener?.invoke(this@CommonNormalDialog)
                }
            }
        }
        if (showClose) {
            closeView.visibility = View.VISIBLE
            // The close view only dismisses and never calls either listener.
            closeView.setOnClickListener {
                this.dismiss()
            }
        }

        // Without setCenter(true), both texts keep the gravity given by the layout.
        if (centerText) {
            tvContent.gravity = Gravity.CENTER
            tvDesc.gravity = Gravity.CENTER
        }
        tvContent.text = content
        tvDesc.text = desc
        tvSubmit.text = submitText
        // With a click listener set, submit does not dismiss. The listener receives the popup and
        // must close it itself.
        tvSubmit.setOnClickListener {
            if (hasClickListener) {
                clickListener?.invoke(this@CommonNormalDialog)
            } else {
                dismiss()
            }
        }
    }

    fun setCancel(show: Boolean) {
        showCancel = show
    }

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setCenter(center: Boolean) {
        centerText = center
    }

    fun setClose(show: Boolean) {
        showClose = show
    }


    fun setContent(str: String) {
        this.content = str
    }

    fun setDesc(desc: String) {
        this.desc = desc
    }

    fun setOnCancelClick(proc: (BasePopupView) -> Unit) {
        hasCancelListener = true
        this.cancelListener = proc
    }

    fun setOnClick(proc: (BasePopupView) -> Unit) {
        hasClickListener = true
        this.clickListener = proc
    }

    fun setSubmit(str: String) {
        this.submitText = str
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
