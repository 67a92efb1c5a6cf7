package com.jalberex.video.chat.util

import android.content.Context
import com.jalberex.video.chat.BMApplication

/** Flags kept on this device only. */
object LocalConfig {
    private val prefs get() = BMApplication.context!!.getSharedPreferences("local_config", Context.MODE_PRIVATE)

    /** The match page's start guide has been shown through. */
    var isFinishGuide: Boolean
        get() = prefs.getBoolean("finish_guide", false)
        set(value) = prefs.edit().putBoolean("finish_guide", value).apply()
}
