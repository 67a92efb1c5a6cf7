package com.jalberex.video.chat.util

import android.content.Context
import android.content.res.Resources

/** dp to pixel conversion with a context's density (the system's when there is no context). */
object DimensionUtils {
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()

    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)
}
