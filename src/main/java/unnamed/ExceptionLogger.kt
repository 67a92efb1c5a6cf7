/*
 * Logs only an exception's message at error level, under an optional tag.
 */
package unnamed

import com.dorrivo.log.PPLog

fun logException(exception: Exception, tag: String? = null) {
    PPLog.e(tag, exception.message)
}
