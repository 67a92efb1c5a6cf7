package unnamed

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/** The outcome of a guarded suspend call: the value, or the failure that stopped it. */
sealed class SafeResult<out T> {
    class Ok<T>(val value: T) : SafeResult<T>()
    class Failed(val code: Int, val message: String?, val error: Throwable? = null) : SafeResult<Nothing>()
}

/**
 * Runs a Retrofit call; an HTTP failure, a missing body, a nonzero answer code or an exception
 * other than cancellation becomes [SafeResult.Failed].
 */
suspend fun <T> safeCall(call: suspend () -> Response<T>): SafeResult<T> = try {
    val response = call()
    val body = response.body()
    when {
        !response.isSuccessful || body == null -> SafeResult.Failed(response.code(), response.message())
        (ApiResult.codeOf(body) ?: 0) != 0 -> SafeResult.Failed(ApiResult.codeOf(body)!!, response.message())
        else -> SafeResult.Ok(body)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    SafeResult.Failed(ApiResult.CODE_UNKNOWN, e.message, e)
}

inline fun <T, R> SafeResult<T>.mapSafe(block: (T) -> R): SafeResult<R> = when (this) {
    is SafeResult.Ok -> SafeResult.Ok(block(value))
    is SafeResult.Failed -> this
}

inline fun <T> SafeResult<T>.onSuccess(block: (T) -> Unit): SafeResult<T> {
    if (this is SafeResult.Ok) block(value)
    return this
}
