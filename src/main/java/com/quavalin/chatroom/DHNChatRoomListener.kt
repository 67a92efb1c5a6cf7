package com.quavalin.chatroom

import com.belderia.chatroom.protocol.msg.CustomMsg
import com.quavalin.chatroom.vo.ConnectionStatus

/** Events of the chat-room engine; called on the engine's connection thread. */
interface DHNChatRoomListener {
    /** The server refused the room or removed the user from it (errorType: the server's code). */
    fun onPermissionDenied(errorType: Int)

    fun onLogin()

    /** errorType is 0 unless the status change came with an error code. */
    fun onStatus(errorType: Int, status: ConnectionStatus)

    fun receivedMessage(customMsg: CustomMsg)
}
