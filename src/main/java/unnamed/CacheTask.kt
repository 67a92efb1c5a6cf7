package unnamed

/**
 * A file to fetch into the local cache, as CacheManager queues it (by its obfuscated name `as3`):
 * e() the URL, c() the target path, b() the expected MD5, d() the priority (higher first), a() the
 * callback told of progress and the result, f() sets it.
 */
class CacheTask(
    private val url: String,
    private val path: String,
    private val md5: String? = null,
    private val priority: Int = 0,
    private var callback: DownloadCallback? = null,
) {
    fun e(): String = url

    fun c(): String = path

    fun b(): String? = md5

    fun d(): Int = priority

    fun a(): DownloadCallback? = callback

    fun f(callback: DownloadCallback?) {
        this.callback = callback
    }
}

/** Told of a cache download: a() progress (fraction, bytes so far, total bytes), then failure or success. */
interface DownloadCallback {
    fun a(progress: Float, downloaded: Long, total: Long)

    fun onFailure(throwable: Throwable)

    fun onSuccess()
}

typealias as3 = CacheTask
typealias xh = DownloadCallback
