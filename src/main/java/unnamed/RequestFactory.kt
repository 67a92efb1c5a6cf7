package unnamed

import com.jalberex.video.chat.common.UserConfig
import okhttp3.Request

/**
 * Fills a request builder for a backend path: the URL on the base URL in use (EnvironmentUrls, set by
 * ApiEnvironment) and the headers every backend request carries.
 */
object RequestFactory {

    /** The full URL of [path] ("a/b" or "/a/b") on the current base URL; a full URL is kept. */
    fun url(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val base = EnvironmentUrls.getCurrentBaseUrl().ifEmpty { EnvironmentUrls.httpUrls?.firstOrNull() ?: "" }
        return base.trimEnd('/') + "/" + path.trimStart('/')
    }

    fun create(path: String, builder: Request.Builder): Request.Builder =
        addHeaders(builder.url(url(path)))

    fun buildUrl(path: String, builder: Request.Builder): Request.Builder = create(path, builder)

    fun withPath(path: String, builder: Request.Builder): Request.Builder = create(path, builder)

    fun withUrl(path: String, builder: Request.Builder): Request.Builder = create(path, builder)

    fun prepare(path: String, builder: Request.Builder): Request.Builder = create(path, builder)

    fun newBuilder(path: String, builder: Request.Builder): Request.Builder = create(path, builder)

    /** The headers the backend reads: the user's token, the app's identity and language. */
    fun addHeaders(builder: Request.Builder): Request.Builder = builder
        .header("UserToken", UserConfig.getUserTokenOrDefault())
        .header("UserAgent", AppConfig.userAgentOrBuild())
        .header("Appid", AppConfig.appSecret)
        .header("Accept-Language", AppConfig.httpLanguageOrDefault())
        .header("Charset", "UTF-8")
        .header("Accept", "application/x-protobuf")
}

// The same request start in the top-level form some callers use.
fun createRequest(path: String, builder: Request.Builder): Request.Builder = RequestFactory.create(path, builder)
