package unnamed

import java.io.File

/**
 * A file to fetch into the local cache, as CacheManager queues it (by its obfuscated name `as3`):
 * e() the URL, c() the target path, b() the expected MD5, d() the priority (higher first), a() the
 * callback told of the cached file.
 */
class CacheTask(
    private val url: String,
    private val path: String,
    private val md5: String? = null,
    private val priority: Int = 0,
    private val callback: ((File?) -> Unit)? = null,
) {
    fun e(): String = url

    fun c(): String = path

    fun b(): String? = md5

    fun d(): Int = priority

    fun a(): ((File?) -> Unit)? = callback
}

typealias as3 = CacheTask
