/*
 * Holds the profiles from a batch profile answer as BriefProfileEntity rows, together with the
 * answer code.
 */
package com.jalberex.video.chat.business.message.vo

import com.belderia.pepper.proto.UserBatchProfileGet

/** Profiles answered by a batch profile query. */
class BriefProfileRes(var list: List<BriefProfileEntity> = emptyList()) {
    /** The server's answer code, 0 on success. */
    var code: Int = 0

    /**
     * Copies each proto profile's fields into a new entity, with grade going to rfvUserLevel;
     * fields not set here, such as onLine and distance, keep their defaults.
     */
    constructor(res: UserBatchProfileGet.UserBatchProfileGetRes) : this(res.profilesList.map { p ->
        BriefProfileEntity().apply {
            id = p.uid
            username = p.username
            avatar = p.avatar
            gender = p.gender
            vip = p.vip
            language = p.language
            country = p.country
            greetStatus = p.greetStatus
            age = p.age
            briefVoice = p.briefVoice
            userType = p.userType.toLong()
            labelList = p.labelsList
            rfvUserLevel = p.grade
        }
    }) {
        code = res.code
    }
}
