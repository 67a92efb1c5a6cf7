package com.jalberex.video.chat.common

import unnamed.ApiResult

/**
 * Splits an [ApiResult] into its two paths: [transform] runs its block with the body of a
 * success, the returned step's [Collected.collect] runs its block with code, message and body
 * of anything else.
 */
object ResultHelper {
    class Collected<T>(private val result: ApiResult<T>) {
        fun collect(error: (Int, String?, T?) -> Unit) {
            if (result is ApiResult.Error) error(result.code, result.errorMessage, result.body)
        }
    }

    fun <T> transform(result: ApiResult<T>, success: (T) -> Unit): Collected<T> {
        if (result is ApiResult.Success) success(result.netData)
        return Collected(result)
    }
}
