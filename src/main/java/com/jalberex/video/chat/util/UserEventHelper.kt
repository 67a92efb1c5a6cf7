package com.jalberex.video.chat.util

import android.os.Handler
import android.os.Looper
import com.jalberex.video.chat.business.mine.vo.UserLevelEntity

/** Hands user events (level changes, greetings sent) to the level manager; level popups show on the main thread. */
object UserEventHelper {
    fun onLevelUpgrade(entity: UserLevelEntity) {
        Handler(Looper.getMainLooper()).post { LevelNoticeManager.showLevelPopup(entity) }
    }

    /** Greetings count for the say-hello task. */
    fun addSayHelloCount(count: Int) = LevelNoticeManager.reportTaskEvent(count)
}
