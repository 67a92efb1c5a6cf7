/*
 * Base dialog that inflates a data-binding layout from the layoutId a subclass supplies in
 * onCreate. In onStart it makes its window full-screen and transparent, then calls the subclass's
 * initView.
 */
package com.jalberex.video.chat.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Deprecated(message = "use BaseNewDialogFragment pls")
abstract class BaseBindingDialog<E : ViewDataBinding>(context: Context) : Dialog(context) {
    /**
     * Stays null until onCreate inflates the layout, so subclasses should read it only from
     * initView or later.
     */
    var binding: E? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        )
        binding?.let { setContentView(it.root) }
    }

    abstract val layoutId: Int

    override fun onStart() {
        super.onStart()
        window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes

            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
            // A dim amount of zero stops the dim-behind flag set next from darkening what lies
            // beneath.
            lp?.dimAmount = 0f
            lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = lp
        }
        // Runs on every onStart, so showing the dialog again calls initView again.
        initView()
    }

    abstract fun initView()
}
