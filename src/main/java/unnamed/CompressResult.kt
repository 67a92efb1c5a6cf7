package unnamed

/** The outcome of an image compression: the saved file's path, or the exception that stopped it. */
class CompressResult<T>(val value: T? = null, val error: Exception? = null) {
    /** The names the callers read the path and the failure by. */
    val data: T? get() = value
    val first: T? get() = value
    val second: T? get() = value
    val throwable: Exception? get() = error
}
