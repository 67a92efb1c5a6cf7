package com.quavalin.ppim.utils

import java.util.UUID

object IMUtils {
    /** A new message id: 32 hex digits, unique per message. */
    @JvmStatic
    fun getMID(): String = UUID.randomUUID().toString().replace("-", "")
}
