package com.quavalin.chatroom.vo

/** The chat-room connection as the engine reports it. */
enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    UNCONNECTED,
    CONNECT_FAIL
}
