package com.jalberex.video.chat.util

import unnamed.AppConfig

/** Whether a user is signed in on this device. */
object LoginStateHelper {
    fun setLoggedIn(loggedIn: Boolean) {
        AppConfig.isLoggedIn = loggedIn
    }
}
