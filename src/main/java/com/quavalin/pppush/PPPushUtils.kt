package com.quavalin.pppush

/** Push setup: the app receives its pushes through Firebase Cloud Messaging. */
object PPPushUtils {
    @JvmStatic
    fun getPushType(): PP_PUSH_TYPE = PP_PUSH_TYPE.FCM
}
