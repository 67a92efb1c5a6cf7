package unnamed

/** The same download engine under the name the banner cache uses. */
object Downloader {
    fun getImpl(): DownloadEngine = DownloadEngine
}
