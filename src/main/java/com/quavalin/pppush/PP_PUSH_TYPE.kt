package com.quavalin.pppush

/** The push channels; [value] is the number the server is told with the token. */
enum class PP_PUSH_TYPE(val value: Int) {
    FCM(1)
}
