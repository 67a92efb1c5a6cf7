package unnamed

import android.net.Uri

/** Tells a media source given as a Uri (content:, file:, android.resource:, http(s): …) from a plain file path. */
object MediaSourceUtils {
    /** first = the Uri when [path] carries a scheme, otherwise second = the path itself. */
    fun parseSource(path: String): Pair<Uri?, String?> {
        val uri = Uri.parse(path)
        return if (!uri.scheme.isNullOrEmpty()) Pair(uri, null) else Pair(null, path)
    }
}
