package com.jalberex.video.chat.business.message.vo

/**
 * One row of a strategy chat script, parsed by Gson. Numbers arrive as JSON numbers or strings and
 * are kept as text; msg is the row's content (a String, or a List for a Q&A row).
 */
class MsgNormalEntity {
    var chat_msg_type: String = "0"
    var delay_second: String = "0"
    var undo_second: String = "0"
    var duration_second: String = "0"
    var img_width: String = "0"
    var img_height: String = "0"
    var msg: Any? = null

    /** When the row is due, in ms since the epoch (worked out by the dispatcher). */
    var delay_millinTime: Long = 0
}
