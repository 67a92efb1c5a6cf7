/*
 * Locally created message, dispatched under its own msgType string with an optional body.
 */
package com.jalberex.video.chat.live.vo

class LocalMsgVo(
    val msgType: String,
    val body: Any? = null
) : DispatcherMsgVo() {
    override fun toString(): String {
        return "LocalMsgVo(msgType='$msgType', body=$body)"
    }
}
