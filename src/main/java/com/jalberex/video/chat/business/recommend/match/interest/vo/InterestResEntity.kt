/*
 * Wraps a sys-tags response, copying its code and message and turning each tag into an
 * InterestEntity.
 */
package com.jalberex.video.chat.business.recommend.match.interest.vo

import com.belderia.pepper.proto.ConfigSysTagsGet

class InterestResEntity(
    response: ConfigSysTagsGet.ConfigSysTagsGetRes
) {
    var code: Int? = response.code
    var msg: String? = response.msg
    var list: List<InterestEntity>? = response.sysTagsList.map { InterestEntity(it) }
}
