package com.quavalin.chatroom.vo

import android.content.Context

/** What a chat-room implementation needs to start: the app context and the user's token. */
open class InitModel {
    lateinit var mContext: Context
    var mToken: String = ""
}
