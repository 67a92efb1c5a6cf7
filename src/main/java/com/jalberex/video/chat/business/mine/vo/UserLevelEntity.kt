package com.jalberex.video.chat.business.mine.vo

import com.belderia.cloud.im.proto.AigIMContent

/** A level notice from IM (2092 experience tip, 2093 upgrade): the user's level and the rewards it brings. */
class UserLevelEntity(val isUpgrade: Boolean, detail: AigIMContent.LevelUpgradeTipsDetail) {
    val level: Int = detail.level
    val rewardsList: List<String> = detail.rewardsList
}
