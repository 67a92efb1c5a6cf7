package unnamed

/**
 * A generic class that holds a value.
 */
sealed class Result2<out T> {

    /**
     * Success is the only subclass, so every Result2 holds data.
     */
    data class Success<out T>(val data: T) : Result2<T>()

    companion object {
        fun <T> success(data: T): Result2<T> = Success(data)
    }
}
