package com.jalberex.video.chat.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.gson.Gson
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiEnvironment
import com.jalberex.video.chat.common.JumpActions
import com.jalberex.video.chat.common.UserConfig
import unnamed.AppConfig
import unnamed.ImageCacheInitializer

/**
 * Sets up what the app needs before its first screen talks to the server: the backend environment
 * (base URLs), the jump-protocol handlers, the image pipeline and ad attribution (Adjust). BMApplication runs it when the
 * main process starts and the splash screen runs it again; only the first run does the work.
 */
class AppInitializer {

    @JvmName("initializeOnce")
    fun initialize() {
        Companion.initialize()
    }

    companion object {
        @Volatile
        private var done = false

        @JvmStatic
        fun initialize() {
            synchronized(this) {
                if (done) return
                done = true
            }
            ApiEnvironment.init()
            JumpActions.registerHandlers()
            ImageCacheInitializer.initialize(BMApplication.getAppContext())
            AppConfig.setConfigLoaded()
            Adjust.onCreate(AdjustConfig(BMApplication.getAppContext(), "", AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
                setOnAttributionChangedListener { UserConfig.saveAdjustAttribution(Gson().toJson(it)) }
            })
        }
    }
}
