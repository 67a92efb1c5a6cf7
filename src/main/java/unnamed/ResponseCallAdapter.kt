/*
 * Adapts a Retrofit call by running it synchronously on the calling thread: a throw from execute
 * becomes an ApiError, and any returned response, whatever its HTTP status, goes to
 * ApiResult.success.
 */
package unnamed

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter<R>(private val responseType: Type) : CallAdapter<R, ApiResult<R>> {
    override fun responseType(): Type = responseType
    override fun adapt(call: Call<R>): ApiResult<R> {
        val response = try {
            call.execute()
        } catch (e: Throwable) {
            null
        } ?: return ApiError("okHttp execute exception")
        return ApiResult.success(response)
    }
}
