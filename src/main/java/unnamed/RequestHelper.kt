package unnamed

import okhttp3.Request

/** Request builders for backend paths on the current server address ([RequestFactory]). */
object RequestHelper {
    fun withApiUrl(path: String, builder: Request.Builder): Request.Builder = RequestFactory.create(path, builder)
}
