/*
 * Describes one voice-room gift send and turns it into the protobuf request. rids lists every
 * receiving uid and is added as a whole.
 */
package com.lorsalin.voice.vo

import com.belderia.pepper.proto.MallVoiceRoomGiftSend

/** A gift sent in a voice room to one or more users on the mics. */
class VoiceGiftSendReq(
    val giftId: String,
    val amount: Int,
    val comboBatchId: String,
    val liveUniqueId: String,
    val roomId: Long,
    val hostId: Long,
    val sid: Long,
    val rids: List<Long>,
    val transactionId: String,
    val backpackTransactionId: String = "",
    val source: Int = 0
) {
    /**
     * Builds a new request on each call and copies every field unchanged. backpackTransactionId
     * and source fall back to "" and 0 when the caller passes none.
     */
    fun toReq(): MallVoiceRoomGiftSend.Req = MallVoiceRoomGiftSend.Req.newBuilder()
        .setGiftId(giftId)
        .setAmount(amount)
        .setComboBatchId(comboBatchId)
        .setLiveUniqueId(liveUniqueId)
        .setRoomId(roomId)
        .setHostId(hostId)
        .setSid(sid)
        .addAllRids(rids)
        .setTransactionId(transactionId)
        .setBackpackTransactionId(backpackTransactionId)
        .setSource(source)
        .build()
}
