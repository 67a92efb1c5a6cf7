package com.lorsalin.live.contributor.vo

import com.belderia.pepper.proto.AuthManageGetAuthInfo
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity

/**
 * What the room's user card shows: the user's brief profile, the room permissions the viewer has
 * on that user, whose card it is, and the viewer's follow type towards them.
 */
class UserInfoWithAuth(
    private val profile: BriefProfileEntity?,
    val authData: AuthManageGetAuthInfo.Res,
    val selfUid: Long,
    val followType: Int
) {
    /** The card is only shown for a user whose profile was found. */
    val showUserInfo: BriefProfileEntity get() = profile!!
}
