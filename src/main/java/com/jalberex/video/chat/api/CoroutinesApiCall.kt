package com.jalberex.video.chat.api

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppConfig
import unnamed.Resource

inline fun <T> Response<T>.applyCall(block: Response<T>.() -> Response<T>): Response<T> {
    return this.block()
}

/**
 * Any exception from apiCall other than cancellation, network failures included, is logged and becomes null. Callers then
 * see "no response" instead of a crash.
 */
suspend fun <T> basicCoroutinesApiCall(apiCall: suspend () -> Response<T>): Response<T>? {
    return try {
        apiCall()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PPLog.e("okhttp", e.localizedMessage)
        null
    }
}

/**
 * 将 ApiResult 类型转化为 Resource 类型，data 经 dataConvert 转换，{R -> T}
 */
inline fun <R, T> ApiResult<R>.mapResult(dataConvert: (R) -> T): Resource<T> {
    // Only ApiError maps to an error Resource. Loading maps to success with null data, and
    // ApiFailure passes its data through dataConvert.
    return when (this) {
        is ApiResponse -> Resource.success(dataConvert.invoke(data))
        is ApiLoading -> Resource.success(null)
        is ApiFailure -> Resource.success(dataConvert.invoke(data))
        is ApiError -> Resource.error(this.message, null)
    }
}
@Deprecated("Use netCall")
suspend fun <T> defaultApiCall(
    codeToast: Boolean = true,
    apiCall: suspend () -> Response<T>
): ApiResult<T> {
    val response = basicCoroutinesApiCall(apiCall) ?: return ApiError(
    AppConfig.appContext!!.getString(R.string.splash_no_network))
        // Reads the body's code through a reflective getCode call. A missing method, null body or
        // non-integer value gives null, and then no toast is shown.
        val code = try {
            response.body()?.javaClass?.getMethod("getCode")?.invoke(response.body())?.toString()?.toIntOrNull()
        } catch (e: Exception) { null }
        // The toast only fires for an HTTP-successful response carrying a nonzero code. It is
        // posted on Main because toasts need the UI thread.
        if (codeToast && response.isSuccessful && code != null && code != 0) {
            withContext(Dispatchers.Main) {
                AppUtils.showCodeToast(BMApplication.appContext!!, code)
            }
        }
        return response.wrapResponse()
}

fun <T> Response<T>?.wrapResponse(): ApiResult<T> {
    // A null response (the caught-exception case) becomes an ApiError with the no-network text.
    return if(this==null){
        ApiError(BMApplication.appContext!!.getString(R.string.splash_no_network))
    }else{
        ApiResult.fromResponse(this)
    }
}

fun <T, R> ApiResult<T>.map(block: (T) -> R): ApiResult<R> {
    return when (this) {
        is ApiResponse -> ApiResponse(block(data), message)
        is ApiLoading -> ApiLoading<R>()
        is ApiError -> ApiError(message)
        is ApiFailure -> ApiFailure(code, block(data), message)
    }
}
