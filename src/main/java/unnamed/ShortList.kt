package unnamed

internal class ShortList(
    primitiveSize: Int
) : PrimitiveArrayBuffer<ShortArray>(primitiveSize) {
    private val storage: ShortArray = ShortArray(primitiveSize)

    /**
     * Writes at the current position and advances it. The storage keeps its constructor size, so
     * adding past it throws.
     */
    fun add(value: Short) {
        val idx = position++
        ensureCapacity(idx + 1)
        storage[idx] = value
    }

    override fun ShortArray.sizeOf(): Int = size

    fun toShortArray(): ShortArray {
        val out = ShortArray(capacity())
        return copyOf(storage, out)
    }
}
