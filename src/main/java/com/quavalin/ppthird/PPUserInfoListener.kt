package com.quavalin.ppthird

/** Outcome of a third-party sign-in; exactly one method is called per login. */
interface PPUserInfoListener {
    fun onResult(shareChannel: PP_SHARE_CHANNEL, data: PPThirdUserInfoModel?)

    fun onError(shareChannel: PP_SHARE_CHANNEL, throwable: Throwable)

    fun onCancel(shareChannel: PP_SHARE_CHANNEL)
}
