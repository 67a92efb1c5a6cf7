package unnamed

/** Scaled copies of server images (url + "_W_H"). */
object ImageResizer {
    fun resizeUrl(url: String?, size: String): String? = ImageUrlHelper.getSizedUrl(url, size)
}
