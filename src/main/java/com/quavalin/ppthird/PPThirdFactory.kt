package com.quavalin.ppthird

import android.app.Activity

/** One third-party platform: sign-in, sharing and whether its app is installed. */
abstract class PPThirdFactory {

    abstract fun buildAction(activity: Activity): PPShareAction?

    abstract fun loginThird(activity: Activity, listener: PPUserInfoListener)

    abstract fun isInstall(activity: Activity): Boolean

    companion object {
        /** Logs the platforms' answers in full when set. */
        @JvmStatic
        var isOpenDebug = false

        @JvmStatic
        fun setDebug(debug: Boolean) {
            isOpenDebug = debug
        }
    }
}
