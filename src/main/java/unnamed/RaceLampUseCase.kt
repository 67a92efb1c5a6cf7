/*
 * Turns a race lamp message body, given as JSON, into a TrumpetEntity, and looks up the gift
 * picture through GiftManager.
 */
package unnamed

import com.belderia.chatroom.protocol.msg.body.MsgRaceLampBody
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.google.gson.Gson
import com.lorsalin.live.business.GiftManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * MARK: 处理赛车灯信息
 */
@NBSInstrumented
class RaceLampUseCase() : BaseProfileUseCase() {

    private val TAG = "RaceLampUseCase"

    private val gson = Gson()

    /**
     * 解析赛车灯消息
     */
    private fun parseLampMessage(body: String): TrumpetEntity? {
        // A body that Gson cannot parse is logged and yields null, not an exception.
        val lampModel = try {
            gson.fromJson<MsgRaceLampBody>(body, MsgRaceLampBody::class.java)
        } catch (e: Exception) {
            PPLog.e(TAG, "formatData:" + e.localizedMessage)
            return null
        }
        // An unknown gift id, or a gift with no URL, leaves giftUrl as an empty string.
        val giftModel = GiftManager.getGiftById(lampModel.giftId)
        val giftImg = giftModel?.giftUrl

        // liveType is widened to Long for the entity; the other fields are copied unchanged.
        return TrumpetEntity(
            sAvatar = lampModel.sAvatar,
            sName = lampModel.sName,
            giftUrl = giftImg ?: "",
            rAvatar = lampModel.rAvatar,
            rName = lampModel.rName,
            hostId = lampModel.hostId,
            roomId = lampModel.roomId,
            liveType = lampModel.liveType.toLong()
        )
    }



}
