package unnamed

/** The length the text counters show, by the name the signature editor uses. */
object TextCounter {
    fun count(text: String?): Int = TextLengthUtil.getLength(text)
}
