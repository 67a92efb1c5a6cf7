package unnamed

import com.jalberex.video.chat.api.ApiState

/**
 * The state of a request (loading, success, error) with its data, as SNBResource emits it.
 */
data class Resource2<out T>(val status: ApiState, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource2<T> = Resource2(ApiState.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T?): Resource2<T> = Resource2(ApiState.ERROR, data, msg)

        fun <T> loading(data: T?): Resource2<T> = Resource2(ApiState.LOADING, data, null)
    }
}
