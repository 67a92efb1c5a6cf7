package com.lorsalin.live.business

import android.content.Context

/**
 * Start-up of the live module from the main screen: loads the gift list (and resumes unfinished
 * gift resource downloads) and prepares the banner image cache.
 */
object LiveInitializer {
    fun init(context: Context, liveVM: LiveViewModel) {
        GiftManager.init(context.applicationContext, liveVM)
        ImageManager.init()
    }
}
