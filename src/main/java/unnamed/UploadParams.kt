package unnamed

import com.belderia.cloud.im.proto.AigIMContent

/**
 * What a log upload covers: a local request (the user's, one day) or a remote one sent by the
 * server over IM with the days to upload in [uploads].
 */
class UploadParams(val isRemote: Boolean, val uploads: List<AigIMContent.MsgLogUpload>? = null)

/** The outcome of a log upload shown to the user. */
class UploadResult(val success: Boolean)

/** Whether this string is a day written as yyyyMMdd. */
fun String.isDate(): Boolean = try {
    java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).apply { isLenient = false }.parse(this) != null && length == 8
} catch (e: java.text.ParseException) {
    false
}
