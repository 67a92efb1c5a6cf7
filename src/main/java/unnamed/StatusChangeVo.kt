package unnamed

import com.quavalin.chatroom.vo.ConnectionStatus

/** A chat-room connection change handed to the room screens: the engine's code and the new status. */
data class StatusChangeVo(val code: Int, val status: ConnectionStatus)
