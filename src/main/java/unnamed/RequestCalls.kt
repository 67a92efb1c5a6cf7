package unnamed

import retrofit2.Response

/** The answer of [apiCall] as an [ApiResult], without a code toast. */
suspend fun <T> sourceFlow(apiCall: suspend () -> Response<T>): ApiResult<T> = safeApiCall(false, apiCall)

/** Hands the body of a successful answer to [block]; other answers are ignored. */
inline fun <T> ApiResult<T>.observer(block: (T) -> Unit): ApiResult<T> = onSuccess(block)

/** Sends [apiCall] up to [times] times until an answer succeeds; the last answer is returned. */
suspend fun <T> retryRequest(times: Int = 3, apiCall: suspend () -> Response<T>): ApiResult<T> {
    var result = safeApiCall(false, apiCall)
    repeat(times - 1) {
        if (result is ApiResponse) return result
        result = safeApiCall(false, apiCall)
    }
    return result
}

/** Runs [block] with the body of a successful answer; the answer itself is passed on unchanged. */
inline fun <T> ApiResult<T>.doOnSuccess(block: (T) -> Unit): ApiResult<T> = onSuccess(block)

/** The answer with its successful body converted by [block]; failures keep their code and message. */
fun <T, R> ApiResult<T>.mapData(block: (T) -> R): ApiResult<R> = mapOutcome(block)

/** The answer with its successful body converted by [block] (as mapData). */
fun <T, R> ApiResult<T>.map(block: (T) -> R): ApiResult<R> = mapOutcome(block)
