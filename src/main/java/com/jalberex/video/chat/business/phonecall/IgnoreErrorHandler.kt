package com.jalberex.video.chat.business.phonecall

/**
 * Error callback that drops every exception, including null, without logging.
 */
object IgnoreErrorHandler : (Exception?) -> Unit {
    override fun invoke(p1: Exception?) {
        handleError(p1)
    }
    private fun handleError(e: Exception?){

    }
}
