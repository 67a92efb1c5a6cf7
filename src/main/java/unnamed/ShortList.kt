package unnamed

internal class ShortList(
    primitiveSize: Int
) : PrimitiveArrayBuffer<ShortArray>(primitiveSize) {
    private val storage: ShortArray = ShortArray(primitiveSize)

    /**
     * Writes at the current size after requesting capacity for one more element.
     */
    fun add(value: Short) {
        val idx = size()
        ensureCapacity(idx + 1)
        storage[idx] = value
    }

    override fun ShortArray.sizeOf(): Int = size

    fun toShortArray(): ShortArray {
        val out = ShortArray(capacity())
        return copyOf(storage, out)
    }
}
