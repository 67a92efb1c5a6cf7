package com.quavalin.chatroom.vo

import com.belderia.chatroom.protocol.msg.user.User

/**
 * A room to join: its id, the room key m1 the server handed out with the room, the chat-room
 * server addresses the login answered with (primary first, then the backups), the joining user.
 */
class ConnectModel {
    var roomId: Long = 0L
    var isOwner: Boolean = false
    var m1: ByteArray? = null
    var primaryChatroomHost: String = ""
    var backupChatroomHosts: List<String>? = null
    var user: User? = null
    var appVersion: String = ""

    /** The addresses to try, in order, without blanks and repeats. */
    fun hosts(): List<String> =
        (listOf(primaryChatroomHost) + (backupChatroomHosts ?: emptyList())).filter { it.isNotBlank() }.distinct()
}
