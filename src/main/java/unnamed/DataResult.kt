package unnamed

/**
 * A generic class that holds a value.
 */
sealed class DataResult<out T> {

    /**
     * Success is the only subclass, so every DataResult holds data.
     */
    data class Success<out T>(val data: T) : DataResult<T>()

    companion object {
        fun <T> success(data: T): DataResult<T> = Success(data)
    }
}
