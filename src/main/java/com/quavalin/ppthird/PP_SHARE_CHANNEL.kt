package com.quavalin.ppthird

/** The third-party platforms the module signs in with. */
enum class PP_SHARE_CHANNEL {
    FACEBOOK
}
