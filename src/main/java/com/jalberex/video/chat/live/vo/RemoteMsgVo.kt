/*
 * Wraps a received CustomMsg, which the dispatcher validates and routes by its msgId and msgType.
 */
package com.jalberex.video.chat.live.vo

import com.belderia.chatroom.protocol.msg.CustomMsg

class RemoteMsgVo(
    val customMsg: CustomMsg
) : DispatcherMsgVo() {

    override fun toString(): String {
        return "RemoteMsgVo(customMsg=$customMsg)"
    }
}
