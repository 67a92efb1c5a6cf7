package com.jalberex.video.chat.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.videochat.video.R
import unnamed.ToastCompat

/** Texts, sizes and tips shown on screen. */
object DisplayUtils {
    fun getString(resId: Int): String = AppUtils.getString(resId)
    fun dpToPx(dp: Int): Int = AppUtils.dp2px(dp)
    fun isRtl(): Boolean = AppUtils.isRtl()
    fun showToast(owner: Any?, message: String?) = AppUtils.showToast(owner, message)
    fun showMessage(owner: Any?, message: String?) = AppUtils.showToast(owner, message)

    /** The tip for a pay result code: 0 is success, the others their error text. */
    fun showErrorCodeTip(context: Context?, code: Int) {
        if (code == 0) {
            ToastCompat.show(context ?: return, context.getString(R.string.recharge_success), Toast.LENGTH_SHORT)
        } else {
            AppUtils.showErrorCode(context, code)
        }
    }

    /** After a subscription has gone through: the success tip for its status. */
    fun openStrategy(fragment: Fragment, status: Int) = showErrorCodeTip(fragment.context, 0)
}
