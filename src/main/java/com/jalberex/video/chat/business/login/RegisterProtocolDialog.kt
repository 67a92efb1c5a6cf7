/*
 * A dialog fragment that shows the register protocol layout centered on a transparent window.
 * newInstance creates it with an empty argument bundle. showIfNotShown displays it only while
 * UserConfig reports the main prompt as not yet shown, and sets that flag right after showing.
 */
package com.jalberex.video.chat.business.login

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.DialogRegisterProtocolLayoutBinding
import com.videochat.video.R
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getBinding

class RegisterProtocolDialog : BaseSimpleFragment<DialogRegisterProtocolLayoutBinding>() {

    override fun initView() {
        val binding = getBinding()
    }

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_register_protocol_layout
    }

    /**
     * The window is changed only after super, once the dialog has a window. Clearing the
     * background and decor padding lets the layout's own edges set the visible shape. The `!!`
     * means this fragment must be shown as a dialog, or it throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val metrics = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    companion object {
        /**
         * An empty Bundle is attached so that `arguments` is never null for this instance.
         */
        fun newInstance(): RegisterProtocolDialog {
            val dialog = RegisterProtocolDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }


    /**
     * `show` is called before the flag is written, so the prompt is marked shown only after the
     * transaction has been requested.
     */
    fun showIfNotShown(manager: FragmentManager, tag: String) {
        if (!UserConfig.isMainPromptShown()) {
            show(manager, tag)
            UserConfig.markMainPromptShown()
        }
    }

}
