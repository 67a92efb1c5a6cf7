package com.jalberex.video.chat.util

import com.jalberex.video.chat.business.mine.vo.UserLevelEntity

/** Hands user events (level changes, greetings sent) to the level manager. */
object UserEventHelper {
    fun onLevelUpgrade(entity: UserLevelEntity) = LevelNoticeManager.showLevelPopup(entity)

    /** Greetings count for the say-hello task. */
    fun addSayHelloCount(count: Int) = LevelNoticeManager.reportTaskEvent(count)
}
