/*
 * Error callback that discards any exception, null included, with no effect.
 */
package com.jalberex.video.chat.business.phonecall

object IgnoreErrorHandler : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        handleError(e)
    }
    private fun handleError(e: Exception?){

    }
}
