package com.quavalin.ppim.remote

/**
 * Told the IM login state: [STATUS_CONNECTING] and [STATUS_LOGGING_IN] while under way, 0 once
 * logged in, the server's refusal code (e.g. 3, 4, 6, 7: the login info is no longer valid), or
 * [STATUS_NETWORK_ERROR] when the connection failed or dropped.
 */
abstract class AbstractLoginWrapper {
    abstract fun onStatus(status: Int)

    companion object {
        const val STATUS_OK = 0
        const val STATUS_CONNECTING = 1001
        const val STATUS_LOGGING_IN = 1002
        const val STATUS_NETWORK_ERROR = 1003
    }
}
