package unnamed

/** Urls of stored media. */
object UrlUtils {
    /** The url of [realUrl]'s scaled copy named by [typeSuffix] (e.g. "_200_200"). */
    fun createTypeUrl(realUrl: String?, typeSuffix: String): String? = ImageUrlHelper.getSizedUrl(realUrl, typeSuffix)
}
