package com.jalberex.video.chat.util

import android.os.SystemClock

/**
 * Marks the start of a cold launch when the splash screen is created, so the launch time can be
 * measured against it.
 */
class StartupHelper {
    fun init() {
        if (launchStart == 0L) launchStart = SystemClock.elapsedRealtime()
    }

    companion object {
        @Volatile
        var launchStart: Long = 0L
            private set

        /** Milliseconds since the launch started, 0 before it started. */
        fun elapsed(): Long = if (launchStart == 0L) 0L else SystemClock.elapsedRealtime() - launchStart
    }
}
