package com.jalberex.video.chat.business.mine.vo

import com.belderia.pepper.proto.GradeAndMediaGet.GradeAndMediaGetRes

/**
 * The host's verification video and its review state.
 */
class PrincessGradeAndMediaEntity(res: GradeAndMediaGetRes) : java.io.Serializable {
    val code: Int = res.code
    val reviewStatus: Int = res.reviewStatus
    val realUrl: String? = res.realUrl
    val coverUrl: String? = res.coverUrl
}
