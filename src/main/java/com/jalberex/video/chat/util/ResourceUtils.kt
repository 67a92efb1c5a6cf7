package com.jalberex.video.chat.util

import com.jalberex.video.chat.BMApplication
import java.io.File

object ResourceUtils {
    fun getString(resId: Int): String = AppUtils.getString(resId)
    fun dpToPx(dp: Int): Int = AppUtils.dp2px(dp)
    /** The app's picture cache directory, with a trailing slash (created when missing). */
    fun imageCacheDir(): String = File(BMApplication.context!!.cacheDir, "image").apply { mkdirs() }.absolutePath + "/"
}
