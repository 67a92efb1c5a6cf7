package unnamed

/** The outcome of an image compression: the saved file's path, or the exception that stopped it. */
class CompressResult<T>(val value: T? = null, val error: Exception? = null)
