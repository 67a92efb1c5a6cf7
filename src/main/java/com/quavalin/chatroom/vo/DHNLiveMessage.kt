package com.quavalin.chatroom.vo

import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgBody
import com.google.gson.Gson
import com.quavalin.ppim.utils.IMUtils

/** A body ready to send: a fresh message id, its type code and the body as JSON. */
class DHNLiveMessage private constructor(val msgId: String, val msgType: Int, val body: String) {
    companion object {
        private val gson = Gson()

        @JvmStatic
        fun obtain(content: MsgBody): DHNLiveMessage =
            DHNLiveMessage(IMUtils.getMID(), content.msgTypeCode(), gson.toJson(content))
    }
}

/** This body as a chat-room message with a new id (sender, room and time are not set). */
fun MsgBody.toCustomMsg(): CustomMsg {
    val message = DHNLiveMessage.obtain(this)
    return CustomMsg().apply {
        msgId = message.msgId
        msgType = message.msgType
        body = message.body
    }
}
