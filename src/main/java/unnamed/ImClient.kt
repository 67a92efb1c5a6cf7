package unnamed

import com.belderia.cloud.im.proto.AigIMMessage
import com.dorrivo.log.PPLog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.quavalin.ppim.remote.IMServiceProxy
import com.quavalin.ppim.remote.IMTaskWrapper

/** Sends wire messages over the IM connection and records the outcome on the sent row. */
object ImClient {
    private const val TAG = "ImClient"

    /**
     * Sends [message]. When [chatEntity] is given, it is marked sent (with the server's version
     * and time) or failed once the server answers, and saved.
     */
    fun send(message: AigIMMessage.AigMessage, chatEntity: ChatEntity? = null) {
        IMServiceProxy.getInstance().send(object : IMTaskWrapper(message) {
            override fun onSuccess(ack: AigIMMessage.AigMessage) {
                if (chatEntity == null) return
                val json: JsonObject? = try {
                    JsonParser.parseString(ack.body.toStringUtf8()).asJsonObject
                } catch (e: Exception) {
                    null
                }
                json?.get("msgVersion")?.asLong?.let { chatEntity.msgVersion = it }
                json?.get("receiveTime")?.asLong?.let { if (it > 0) chatEntity.receiveTime = it }
                chatEntity.sendStatus = MessageConst.sendStatusSuccess
                ChatCenter.updateChatEntityAndNotify(chatEntity)
            }

            override fun onFail(code: Int) {
                PPLog.e(TAG, "send ${message.msgId} cmd ${message.cmd} failed: $code")
                if (chatEntity == null) return
                chatEntity.sendStatus = MessageConst.sendStatusFail
                ChatCenter.updateChatEntityAndNotify(chatEntity)
            }
        })
    }
}
