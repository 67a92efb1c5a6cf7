package unnamed

import com.jalberex.video.chat.api.ApiState

/**
 * The state of a request (loading, success, error) with its data, as SNBResource emits it: a value
 * handed to the UI with the state of the request that produced it; a plain value is a success, and
 * screens may compare its status with ApiState.
 */
data class Resource<out T>(val status: ApiState, val data: T?, val message: String?) {
    /** A value with its state, data first; a plain value is a success. */
    constructor(data: T?, status: ApiState = ApiState.SUCCESS, message: String? = null) : this(status, data, message)

    /** The name most screens read the status by. */
    val state: ApiState get() = status

    @Volatile
    private var handled = false

    /** The data the first time it is asked for, then null: a value read as a one-shot event. */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return data
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(ApiState.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(ApiState.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(ApiState.LOADING, data, null)
    }
}
