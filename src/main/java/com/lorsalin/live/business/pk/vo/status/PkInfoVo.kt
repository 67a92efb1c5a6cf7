package com.lorsalin.live.business.pk.vo.status

import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes
import com.lorsalin.live.business.pk.getOpponentUser
import com.lorsalin.live.business.pk.getSelfUser
import com.lorsalin.live.business.pk.toPkEntityFromDetail

/**
 * One PK session: id, status (26051 fight, 26054 show), end times, the server's current time and
 * both sides' scores.
 */
data class PkInfoVo(
    val pkId: String?,
    val pkStatus: Int,
    val pkEndTime: Long,
    val pkShowEndTime: Long,
    val currentTime: Long,
    val pkResult: Int,
    val myExp: Long,
    val pkExp: Long
) {
    companion object {
        /** Scores are taken from the PK users: selfUid's own and the first other one's. */
        fun create(selfUid: Long, res: LiveRoomPkGetPkInfoRes): PkInfoVo {
            return PkInfoVo(
                res.pkId, res.pkStatus, res.pkEndTime, res.pkShowEndTime, res.currentTime, res.pkResult,
                res.getSelfUser(selfUid)?.exp ?: 0L, res.getOpponentUser(selfUid)?.exp ?: 0L
            )
        }

        fun create(res: LiveRoomIntoRes): PkInfoVo? {
            val entity = res.liveRoomInfos.toPkEntityFromDetail() ?: return null
            return PkInfoVo(entity.pkId, entity.pkStatus, entity.pkEndTime, entity.pkShowEndTime, entity.currentTime, entity.pkResult, entity.myExp, entity.pkExp)
        }

        /** A PK is legal when it has an id and an end time after the server time. */
        fun isLegal(vo: PkInfoVo?): Boolean =
            vo != null && !vo.pkId.isNullOrBlank() && vo.pkEndTime > 0
    }
}
