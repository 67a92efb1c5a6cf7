package com.jalberex.video.chat.business.profile

import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity

/** The chips of the profile information tab: one per label the profile carries. */
object ProfileLabelProvider {
    fun buildLabels(profile: ProfileEntity): List<LabelEntity> =
        profile.labelList.orEmpty().map { LabelEntity(it) }
}
