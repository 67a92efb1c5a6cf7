/*
 * Turns a protobuf match-history response into a code, a message and a list of MatchedEntity
 * items, copying each record field by field.
 */
package com.jalberex.video.chat.business.history.vo

import com.belderia.pepper.proto.MatchHistoryQuery

class MatchedListRes(pb: MatchHistoryQuery.MatchHistoryQueryRes) {
    var code: Int
    var list: List<MatchedEntity>
    var msg = pb.msg

    init {
        code = pb.code
        list = pb.listList.mapIndexed { index, dto->
            MatchedEntity().apply {
                age = dto.age
                avater = dto.avatar
                country = dto.country
                gender = dto.gender
                id = dto.id
                matchTime = dto.matchTime
                matchedUid = dto.matchedUid
                nickName = dto.nickName
                vip = dto.vip
                // Only the record at index 0 starts selected, so a non-empty list begins with
                // exactly one selected entry.
                select = index == 0

            }
        }.toMutableList()
    }
}
