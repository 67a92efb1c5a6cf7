package unnamed

import android.net.Uri

/** The file path behind a picked media Uri (see [UriPaths]). */
object UriPathResolver {
    fun getRealPath(uri: Uri): String? = UriPaths.getPath(uri)
}
