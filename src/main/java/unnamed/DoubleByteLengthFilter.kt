/*
 * Builds an InputFilter that caps text at textLength width units, counting low character codes as
 * one unit and others as two; truncate first measures the text that survives the edit, then keeps
 * the longest prefix of the inserted text that still fits.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits the text length, counting non-ASCII characters as two units.
 */
object DoubleByteLengthFilter {

    fun createFilter(textLength: Int) = InputFilter { source, start, end, dest, dstart, dend ->
        truncate(textLength, source, start, end, dest, dstart, dend)
    }

    private fun truncate(
        textLength: Int,
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        var destWidth = 0

        var pos = 0
        while ((destWidth <= textLength) && (pos < dest.length)) {
            var charPos = pos++
            if (charPos in dstart until dend) continue
            if (dest[charPos].code <= 0x80) {
                destWidth++
            } else {
                destWidth += 2
            }
        }

        if (destWidth > textLength) {
            // Returning an empty string drops the whole insertion.
            return ""
        }

        var srcPos = 0
        var stringWidth = destWidth
        while ((stringWidth <= textLength) && (srcPos < source.length)) {
            val c = source[srcPos++]
            if (c < 0x80.toChar()) {
                stringWidth++
            } else {
                stringWidth += 2
            }
        }

        if (stringWidth > textLength) {
            // Example: budget 5 and kept text "abc" use 3 units; inserting "中d" reaches 5 then 6,
            // so srcPos steps back from 2 to 1 and only "中" is kept.
            srcPos--
        }

        return source.subSequence(0, srcPos)
    }
}
