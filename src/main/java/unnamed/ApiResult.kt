package unnamed

import retrofit2.Response

/**
 * The result of one backend call. A response is either a [Success] (an [ApiResponse] carrying the
 * body) or an [Error]: [ApiFailure] when the server answered with a nonzero code, [ApiError] when
 * the call failed (network, HTTP status), [ApiLoading] (also named [ApiEmpty]) when the answer had
 * no body.
 */
sealed class ApiResult<T> {

    sealed class Success<T>(val netData: T) : ApiResult<T>()

    sealed class Error<T>(
        val code: Int,
        val errorMessage: String?,
        bodyOrNull: T?,
        val headers: String?
    ) : ApiResult<T>() {
        @Suppress("UNCHECKED_CAST")
        val body: T = bodyOrNull as T
        val data: T get() = body
        val error: String? get() = errorMessage
        val message: String? get() = errorMessage
    }

    companion object {
        const val CODE_UNKNOWN = -1

        /**
         * HTTP success with a body: the body's `code` (protobuf responses carry one) decides between
         * success (0 or none) and failure; no body gives the empty result; HTTP failure is an error.
         */
        fun <T> fromResponse(response: Response<T>): ApiResult<T> {
            if (!response.isSuccessful) {
                val msg = try { response.errorBody()?.string() } catch (e: Exception) { null }
                return ApiError(response.code(), null, null, if (msg.isNullOrEmpty()) response.message() else msg)
            }
            val body = response.body() ?: return ApiLoading()
            val code = codeOf(body)
            return if (code != null && code != 0) ApiFailure(code, body, response.message())
            else ApiResponse(body, response.headers()["link"])
        }

        fun <T> fromError(error: Throwable): ApiResult<T> = ApiError(error.message ?: "unknown error")

        fun <T> success(response: Response<T>): ApiResult<T> = fromResponse(response)

        fun <T> success(data: T): ApiResult<T> = ApiResponse(data)

        fun <T> error(error: Throwable, body: T?): ApiResult<T> =
            ApiError(CODE_UNKNOWN, body, null, error.message ?: "unknown error")

        /** The `code` of a protobuf response, read through its getCode(); null when it has none. */
        fun codeOf(body: Any?): Int? = try {
            body?.javaClass?.getMethod("getCode")?.invoke(body)?.toString()?.toIntOrNull()
        } catch (e: Exception) {
            null
        }
    }
}

class ApiResponse<T>(val body: T, val headers: String? = null) : ApiResult.Success<T>(body) {
    fun body(): T = body
    val data: T get() = body
    val message: String? get() = headers
}

class ApiFailure<T>(code: Int, body: T?, headers: String?, message: String?) :
    ApiResult.Error<T>(code, message, body, headers) {
    constructor(code: Int, body: T, headers: String?) : this(code, body, headers, headers)
    constructor(message: String?) : this(ApiResult.CODE_UNKNOWN, null, null, message)
}

class ApiError<T>(code: Int, body: T?, headers: String?, message: String?) :
    ApiResult.Error<T>(code, message, body, headers) {
    constructor(code: Int, body: T, headers: String?) : this(code, body, headers, headers)
    constructor(message: String?) : this(ApiResult.CODE_UNKNOWN, null, null, message)
}

class ApiLoading<T> : ApiResult.Error<T>(ApiResult.CODE_UNKNOWN, null, null, null)

typealias ApiEmpty<T> = ApiLoading<T>
typealias ApiSuccessResponse<T> = ApiResponse<T>
typealias ApiCallResult<T> = ApiResult<T>
typealias Outcome<T> = ApiResult<T>
typealias Success<T> = ApiResult.Success<T>

inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) block(netData)
    return this
}

/** Runs for an answer whose code was nonzero. */
inline fun <T> ApiResult<T>.onFailure(block: (Int, String?) -> Unit): ApiResult<T> {
    if (this is ApiFailure) block(code, errorMessage)
    return this
}

/** Runs for every result that is not a success. */
inline fun <T> ApiResult<T>.onFailure(block: (Int, String?, T?) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) block(code, errorMessage, body)
    return this
}

inline fun <T> ApiResult<T>.onError(block: (Int, String?, T?) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) block(code, errorMessage, body)
    return this
}

inline fun <T, R> ApiResult<T>.mapOutcome(block: (T) -> R): ApiResult<R> = when (this) {
    is ApiResponse -> ApiResponse(block(body), headers)
    is ApiFailure -> ApiFailure(code, body?.let(block), headers, errorMessage)
    is ApiError -> ApiError(code, body?.let(block), headers, errorMessage)
    is ApiLoading -> ApiLoading()
}

/**
 * Runs a Retrofit suspend call; any exception becomes an [ApiError]. With [codeToast] a nonzero
 * answer code is shown as a toast (as defaultApiCall does).
 */
@Suppress("DEPRECATION")
suspend fun <T> runOutcome(codeToast: Boolean = true, apiCall: suspend () -> Response<T>): Outcome<T> =
    com.jalberex.video.chat.api.defaultApiCall(codeToast, apiCall)

suspend fun <T> runCall(netWorkToast: Boolean = true, apiCall: suspend () -> Response<T>): Outcome<T> =
    runOutcome(netWorkToast, apiCall)

suspend fun <T> safeApiCall(codeToast: Boolean = true, apiCall: suspend () -> Response<T>): ApiCallResult<T> =
    runOutcome(codeToast, apiCall)

object ApiCall {
    suspend fun <T> execute(apiCall: suspend () -> Response<T>): ApiResult<T> = runOutcome(true, apiCall)
}
