package unnamed

/** One file download: its URL, the file it is written to, and a caller's tag. */
class DownloadTask(val url: String) {
    var path: String = ""
        private set
    var tag: Any? = null
        private set

    fun setPath(path: String): DownloadTask {
        this.path = path
        return this
    }

    fun setTag(tag: Any?): DownloadTask {
        this.tag = tag
        return this
    }
}
