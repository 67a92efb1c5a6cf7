/*
 * Appends doubles into a fixed-size backing array by advancing position, and copies them out
 * through the base buffer's copyTo.
 */
package unnamed

internal class DoubleArrayBuffer(size: Int) : PrimitiveArrayBuffer<DoubleArray>(size) {
    private val values = DoubleArray(size)

    override fun DoubleArray.sizeOf(): Int {
        return this.size
    }

    fun add(v: Double) {
        values[position++] = v
    }

    fun toArray() = copyTo(values, DoubleArray(size))
}
