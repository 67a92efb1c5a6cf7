/*
 * Scales an image, given by Uri or by file path, down to maxSize (default 1024.0) through
 * BitmapFileUtil and saves it. The saved path or the caught exception is wrapped in a
 * CompressResult. Every exception is logged with PPLog and passed to reportError, which sends an
 * image_compress_error event with the device model and OS release. Callers chain onSuccess and
 * onError on the result. ImageCompressor and compressImage only forward to the extension
 * functions.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.util.BitmapFileUtil
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import java.io.FileNotFoundException
import org.json.JSONObject

/**
 * @param uri 文件的 Uri
 * @param filePath 文件路径，能拿到文件路径的不用填写
 * @param maxSize 图片最大size
 */
fun Context.compressUri(
    uri: Uri,
    filePath: String? = null,
    maxSize: Double = 1024.0,
): CompressResult<String> = try {
    val scaled = BitmapFileUtil.scale(UriUtils.toBitmap(uri), maxSize)
    // A filePath passed in takes priority over the path looked up from the Uri. If neither exists,
    // the FileNotFoundException goes to the catch below, after the bitmap has already been decoded
    // and scaled.
    val path = filePath ?: UriPaths.getPath(uri) ?: throw FileNotFoundException()
    CompressResult(value = BitmapFileUtil.saveBitmap(this, scaled, path))
} catch (e: Exception) {
    PPLog.e(e.toString())
    reportError(e.toString())
    CompressResult(error = e)
}

/**
 * @param filePath 文件路径
 * @param maxSize 图片最大size
 */
fun Context.compressPath(filePath: String, maxSize: Double = 1024.0): CompressResult<String> = try {
    val (fp, uri) = UriUtils.resolve(filePath)
    var bitmap = fp?.let { BitmapFileUtil.scale(BitmapFileUtil.decodeFile(filePath), maxSize) }
    // When resolve returns both a path and a Uri, this replaces the bitmap decoded from the path,
    // so the Uri's image is the one saved. If resolve returns neither, bitmap stays null and the
    // next check throws.
    if (uri != null) {
        bitmap = BitmapFileUtil.scale(UriUtils.toBitmap(uri), maxSize)
    }
    if (bitmap == null) {
        throw FileNotFoundException()
    }
    CompressResult(value = BitmapFileUtil.saveBitmap(this, bitmap, filePath))
} catch (e: Exception) {
    PPLog.e(e.toString())
    reportError(e.toString())
    CompressResult(error = e)
}

/**
 * @param result 失败回调
 */
inline fun <T> CompressResult<T>.onError(result: (Exception) -> Unit): CompressResult<T> {
    // Runs only when error is set and returns the same result, so onError and onSuccess can be
    // chained in either order.
    error?.let { result(it) }
    return this
}

/**
 * @param result 成功回调
 */
inline fun <T> CompressResult<T>.onSuccess(result: (T) -> Unit): CompressResult<T> {
    value?.let { result(it) }
    return this
}

/** Compresses the picked image at [uri] into [filePath]. */
fun Context.compressImage(uri: Uri, filePath: String? = null): CompressResult<String> = compressUri(uri, filePath)

/** The compressions called by the facade name (context first). */
object ImageCompressor {
    fun compressUri(context: Context, uri: Uri, filePath: String? = null, maxSize: Double = 1024.0): CompressResult<String> =
        context.compressUri(uri, filePath, maxSize)

    fun compressPath(context: Context, filePath: String, maxSize: Double = 1024.0): CompressResult<String> =
        context.compressPath(filePath, maxSize)

    /** Nothing to compress without a path. */
    fun compress(context: Context, filePath: String?, maxSize: Double = 1024.0): CompressResult<String>? =
        filePath?.let { context.compressPath(it, maxSize) }
}

fun reportError(errorInfo: String) {
    val json = JSONObject()
    json.put("phoneModel", Build.MODEL)
    json.put("os", Build.VERSION.RELEASE)
    json.put("error", errorInfo)
    BuriedPointManager.report("image_compress_error", NBSJSONObjectInstrumentation.toString(json))
}
