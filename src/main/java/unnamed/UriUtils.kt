package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.jalberex.video.chat.BMApplication
import java.io.File

/** Images given as a path or a content Uri. */
object UriUtils {
    /** A content:// string gives its Uri; otherwise the path if that file exists. */
    fun resolve(path: String): Pair<String?, Uri?> =
        if (path.startsWith("content://")) null to Uri.parse(path)
        else (if (File(path).exists()) path else null) to null

    /** A local media path as (Uri, path): a content:// string, or a file that exists; null Uri otherwise. */
    fun parseMediaPath(path: String): Pair<Uri?, String?>? = when {
        path.startsWith("content://") -> Uri.parse(path) to null
        File(path).exists() -> Uri.fromFile(File(path)) to path
        else -> null to path
    }

    /** A media path as its Uri and file path (see [parseMediaPath]); [ParsedUri.data] is the Uri. */
    fun parseUri(path: String): ParsedUri = parseMediaPath(path).let { ParsedUri(it?.first, it?.second) }

    fun resolveUri(path: String): ParsedUri = parseUri(path)

    /** The file path behind [uri] (see [UriPaths.getPath]). */
    fun getPath(uri: Uri): String? = UriPaths.getPath(uri)

    fun toFilePath(uri: Uri): String? = UriPaths.getPath(uri)

    fun toBitmap(uri: Uri): Bitmap? =
        BMApplication.getAppContext()!!.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}

/** A parsed media path: its Uri ([first], also named [data]) and its file path ([second]). */
class ParsedUri(val first: Uri?, val second: String?) {
    val data: Uri? get() = first
}

/** The file path behind a Uri: a file Uri's path, the media store's data column, or else (a FileProvider's Uri,
 *  such as a camera shot's) a copy of its content in the cache; null if unknown. */
object UriPaths {
    fun getPath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val resolver = BMApplication.getAppContext()!!.contentResolver
        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            val column = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && c.moveToFirst()) return c.getString(column)
        }
        val copy = File(BMApplication.getAppContext()!!.cacheDir, File(uri.lastPathSegment ?: return null).name)
        return resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) }; copy.path }
    }
}
