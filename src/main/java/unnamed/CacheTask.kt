package unnamed

/**
 * A file to fetch into the local cache, as CacheManager queues it: the URL, the target path, the
 * expected MD5, the priority (higher first) and the callback told of progress and the result.
 */
class CacheTask(
    private val url: String,
    private val path: String,
    private val md5: String? = null,
    private val priority: Int = 0,
    private var callback: DownloadCallback? = null,
) {
    fun url(): String = url

    fun path(): String = path

    fun md5(): String? = md5

    fun priority(): Int = priority

    fun callback(): DownloadCallback? = callback

    fun setCallback(callback: DownloadCallback?) {
        this.callback = callback
    }
}

/** Told of a cache download: progress (fraction, bytes so far, total bytes), then failure or success. */
interface DownloadCallback {
    fun onProgress(progress: Float, downloaded: Long, total: Long)

    fun onFailure(throwable: Throwable)

    fun onSuccess()
}
