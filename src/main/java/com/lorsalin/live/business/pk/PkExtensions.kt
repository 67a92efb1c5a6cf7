/*
 * Extension helpers for PK data: they pick the caller's own entry and an opponent entry out of a
 * PK info response by uid, and parse the JSON pkInfo strings carried by chat messages and room
 * details with Gson. Parse failures are caught and return null instead of throwing; only the map
 * parser prints the stack trace.
 */
package com.lorsalin.live.business.pk

import com.belderia.chatroom.protocol.msg.body.MsgLivePkBody
import com.belderia.chatroom.protocol.msg.body.MsgLivePkExpBody
import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo
import com.belderia.pepper.proto.LiveRoomPkUserInfoOuterClass
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsalin.live.business.pk.vo.PkIntoEntity

fun LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes.getSelfUser(selfUid: Long): LiveRoomPkUserInfoOuterClass.LiveRoomPkUserInfo? {

    for (userInfo in this.pkUserInfosList) {
        if (userInfo.uid == selfUid) return userInfo
    }
    return null
}

/**
 * Returns the first entry whose uid differs from selfUid, so with more than two users the list
 * order decides; null when the list holds only self.
 */
fun LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes.getOpponentUser(selfUid: Long): LiveRoomPkUserInfoOuterClass.LiveRoomPkUserInfo? {

    for (userInfo in this.pkUserInfosList) {
        if (userInfo.uid != selfUid) return userInfo
    }
    return null
}

fun MsgLivePkBody.toPkEntity() : PkIntoEntity? {
    return try {
        Gson().fromJson(pkInfo, PkIntoEntity::class.java)
    }catch (e:Exception){
        null
    }
}

fun LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo.toPkEntityFromDetail() : PkIntoEntity? {
    return try {
        Gson().fromJson(pkInfo, PkIntoEntity::class.java)
    }catch (e:Exception){
        null
    }
}


fun MsgLivePkExpBody.parsePkExpMap(): Map<Long, Long>? {
    return try {
        // The anonymous TypeToken keeps the generic Map<Long, Long> type, so JSON object keys and
        // values are read as Long.
        val type = object : TypeToken<Map<Long, Long>>() {}.type
        Gson().fromJson(this.pkInfo, type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** Same as [MsgLivePkExpBody.parsePkExpMap], called with the body as argument. */
@JvmName("parsePkExpMapOf") fun parsePkExpMap(body: MsgLivePkExpBody): Map<Long, Long>? = body.parsePkExpMap()
