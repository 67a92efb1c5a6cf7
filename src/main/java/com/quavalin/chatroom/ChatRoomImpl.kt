/*
 * Lists the operations the engine forwards to each added backend. init hands over the listener
 * that carries the backend's events back to the engine.
 */
package com.quavalin.chatroom

import com.belderia.chatroom.protocol.msg.CustomMsg
import com.quavalin.chatroom.vo.ConnectModel
import com.quavalin.chatroom.vo.InitModel

/** One chat-room implementation the engine drives. */
interface ChatRoomImpl {
    fun init(model: InitModel, listener: DHNChatRoomListener)

    fun connect(model: ConnectModel)

    fun exitChatRoom(roomId: String)

    fun sendCustomMessage(targetId: String, message: CustomMsg)

    fun logout()
}
