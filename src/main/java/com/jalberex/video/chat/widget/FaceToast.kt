/*
 * Shows one centred custom-layout toast, with repeat calls held back. The first showToast call
 * inflates the layout from the application context and caches the Toast and its TextView, and
 * later calls only swap the text. After each shown toast a 5-second CountDownTimer keeps isShow
 * set, and any call made while it is set returns without showing anything. On API 25 the toast's
 * internal handler is replaced through reflection before first use. cancelToast drops the cache,
 * so the next call rebuilds the view.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import java.lang.reflect.Field
import unnamed.SafeHandler

object FaceToast {

    /**
     * Set by showToast and cleared only by showTimer's onFinish; cancelToast leaves it unchanged,
     * so the 5-second window still applies after a cancel.
     */
    private var isShow: Boolean = false
    private var mToast: Toast? = null
    private var mTextView: TextView? = null
    /**
     * Filled by hook and kept in the object after the first API 25 build.
     */
    private var sField_TN: Field? = null
    private var sField_TN_Handler: Field? = null

    fun cancelToast() {
        if (mToast != null) {
            mToast?.cancel()
            mToast = null
            mTextView = null
        }
    }

    fun showToast(context: Context, resId: Int) {
        showToast(context, AppUtils.getString(resId))
    }

    fun showToast(context: Context, string: String) {
        // Example: a call made 2 seconds after a shown toast is dropped here, even with different
        // text.
        if (isShow) {
            return
        }
        isShow = true
        // The toast and its view are built once and then reused. The text passed on each call
        // is applied to the cached view.
        if (mToast == null) {
            val view = LayoutInflater.from(context.applicationContext).inflate(R.layout.toast_show_face, null)
            mTextView = view.findViewById(R.id.tv_toast_content) as TextView?
            mTextView?.setText(string)
            mToast = Toast(context.applicationContext)

            // Only API level 25 (N_MR1) is hooked, and this check runs only when the toast is
            // first built.
            if (Build.VERSION.SDK_INT === Build.VERSION_CODES.N_MR1) {
                hook(mToast!!)
            }
            mToast?.setGravity(Gravity.CENTER, 0, 0)
            mToast?.setDuration(Toast.LENGTH_SHORT)
            mToast?.setView(view)
        }
        mTextView?.setText(string)
        mToast?.show()
        showTimer.start()
    }

    // 通过反射将 Toast 内部 TN 的 mHandler 替换为 SafeHandler
    private fun hook(toast: Toast) {
        try {
            sField_TN = Toast::class.java.getDeclaredField("mTN")
            sField_TN?.setAccessible(true)
            sField_TN_Handler = sField_TN?.getType()?.getDeclaredField("mHandler")
            sField_TN_Handler?.setAccessible(true)
            val tn = sField_TN!!.get(toast)
            val preHandler = sField_TN_Handler!!.get(tn) as Handler
            // The old handler is passed into SafeHandler; if any lookup or cast throws, the empty
            // catch leaves the toast with its own handler.
            sField_TN_Handler!!.set(tn, SafeHandler(preHandler))
        } catch (e: Exception) {

        }

    }

    /**
     * The one-second ticks are ignored; only the finish at 5 seconds matters.
     */
    private val showTimer = object : CountDownTimer((5000).toLong(), 1000) {

        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            isShow = false
        }

    }
}
