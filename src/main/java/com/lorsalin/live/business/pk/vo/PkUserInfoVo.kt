package com.lorsalin.live.business.pk.vo

import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes
import com.lorsalin.live.business.pk.getOpponentUser
import com.lorsalin.live.business.pk.toPkEntityFromDetail

/**
 * The PK opponent of the room's host: uid, room, name and avatar.
 */
data class PkUserInfoVo(
    val pkUid: Long,
    val pkRoomId: Long,
    val pkUserName: String?,
    val pkAvatar: String?
) {
    companion object {
        /** The opponent is the first PK user whose uid is not the host's. */
        fun create(selfUid: Long, res: LiveRoomPkGetPkInfoRes): PkUserInfoVo? {
            val user = res.getOpponentUser(selfUid) ?: return null
            return PkUserInfoVo(user.uid, user.roomId, user.username, user.avatar)
        }

        /** From the room entry's pkInfo JSON; null when the room is not in a PK. */
        fun create(res: LiveRoomIntoRes): PkUserInfoVo? {
            val entity = res.liveRoomInfos.toPkEntityFromDetail() ?: return null
            return PkUserInfoVo(entity.pkUid, entity.pkRoomId, entity.pkUserName, entity.pkAvatar)
        }

        fun isLegal(vo: PkUserInfoVo?): Boolean = vo != null && vo.pkUid != 0L
    }
}
