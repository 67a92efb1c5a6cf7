package unnamed

import android.util.Base64

/** Turns a message's JSON into the id-safe tail of a strategy message id (URL-safe Base64, one line). */
object MsgIdEncoder {
    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
