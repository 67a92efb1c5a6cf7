package unnamed

/** Text length as the input counters show it: characters (code points), emoji counting once. */
object TextLengthUtil {
    fun getLength(text: String?): Int = text?.let { it.codePointCount(0, it.length) } ?: 0
}
