/*
 * Sealed base for dispatcher messages, with a factory that wraps received CustomMsg values.
 */
package com.jalberex.video.chat.live.vo

import com.belderia.chatroom.protocol.msg.CustomMsg

sealed class DispatcherMsgVo {

    companion object {

        fun createFromRemote(msg: CustomMsg): DispatcherMsgVo = RemoteMsgVo(msg)
    }
}
