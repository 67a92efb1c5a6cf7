package com.jalberex.video.chat.util

/**
 * 聊天模式
 */
enum class ChatMode(val code: Int) {
    /**
     * Codes are not unique: several modes share 3, so a code cannot be mapped back to a single
     * mode.
     */
    MATCH_OPEN_VOICE(0),
    //代表语音匹配模式
    MATCH(3),

    //电话
    TELEPHONE(3),

    //代表语音电话
    CHAT(1),

    //切换国家
    SWITCHCOUNTRY(2),

    //  思聊模式
    NORMAL(3),

    //照片私聊
    PrivatePhoto(3),

}
