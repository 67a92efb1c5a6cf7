package unnamed

/** Image urls of a given size: the server serves a scaled copy of an image at url + "_W_H". */
object ImageUrlHelper {
    /** [url] with the size suffix [size] (e.g. "_150_150"); an empty url stays as it is. */
    fun getSizedUrl(url: String?, size: String): String? = if (url.isNullOrEmpty()) url else url + size

    fun withSize(url: String?, size: String): String? = getSizedUrl(url, size)
}

typealias ImageUrlUtils = ImageUrlHelper
typealias ImageUrlUtil = ImageUrlHelper
