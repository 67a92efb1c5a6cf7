package unnamed

import com.jalberex.video.chat.api.Status

/**
 * A value handed to the UI with the state of the request that produced it; a plain value is a
 * success.
 */
data class Resource<out T>(val data: T?, val status: Status = Status.SUCCESS, val message: String? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(data, Status.SUCCESS)

        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(data, Status.ERROR, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(data, Status.LOADING)
    }
}
