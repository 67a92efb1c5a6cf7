package com.quavalin.pppush

import android.content.Context

/** Receives the push channel's token and its messages (the message's `data` payload). */
interface PPPushListener {
    fun onBind(context: Context, type: PP_PUSH_TYPE, pushToken: String?)

    fun onReceiveMessage(context: Context, type: PP_PUSH_TYPE, content: String?, isBackground: Boolean)
}
