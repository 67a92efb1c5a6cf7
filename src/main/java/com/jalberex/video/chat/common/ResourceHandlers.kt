package com.jalberex.video.chat.common

import com.jalberex.video.chat.api.ApiState
import unnamed.Resource

/**
 * Runs [onSuccess] with the data of a successful result that has data, [onError] with the message of a
 * failed one; [success]/[error] are the names some callers use for the same two.
 */
fun <T> handleResource(
    res: Resource<T>?, onSuccess: (T) -> Unit = {}, onError: (String?) -> Unit = {},
    success: (T) -> Unit = onSuccess, error: (String?) -> Unit = onError
) {
    res.handleResource(onSuccess = success, onError = error)
}

/**
 * [onSuccess] runs on success when there is data, or with [finish] = true whenever the request
 * finished successfully (data may then be null); [onError]/[onFailure] run on failure.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Resource<T>?.handleResource(
    finish: Boolean = false,
    onError: ((String?) -> Unit)? = null,
    onFailure: ((String?) -> Unit)? = null,
    onSuccess: (T) -> Unit = {}
) {
    when (this?.status) {
        ApiState.SUCCESS -> if (data != null || finish) onSuccess(data as T)
        ApiState.ERROR -> {
            onError?.invoke(message)
            onFailure?.invoke(message)
        }
        else -> {}
    }
}
