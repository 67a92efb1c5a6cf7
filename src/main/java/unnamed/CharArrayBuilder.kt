/*
 * Collects chars into a fixed-capacity array one append at a time, then hands back a copy of the
 * array.
 */
package unnamed

internal class CharArrayBuilder(capacity: Int) : PrimitiveArrayBuffer<CharArray>(capacity) {
    private val buffer = CharArray(capacity)

    fun append(c: Char) {
        buffer[position++] = c
    }

    override val CharArray.size: Int
        get() = this.size

    fun toCharArray(): CharArray {
        return copyBuffer(buffer, CharArray(this.capacity))
    }
}
