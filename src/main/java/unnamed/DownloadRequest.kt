package unnamed

/** A file to fetch: its [url]; the file lands under the app's cache with the url's name. */
data class DownloadRequest(val url: String)
