package unnamed

/**
 * Creates an array of [size] unsigned ints, each element given by [init] for its index.
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private inline fun generateIntArray(size: Int, init: (Int) -> UInt): UIntArray {
    // A negative size throws NegativeArraySizeException.
    val storage = IntArray(size)
    for (index in 0 until size) {
        // Stores the same bits; e.g. 4294967295u is held as -1 and reads back unchanged.
        storage[index] = init(index).toInt()
    }
    // Wraps the same storage without copying.
    return storage.asUIntArray()
}

/**
 * Returns an array containing the given [elements].
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private inline fun wrapIntArray(vararg elements: UInt): UIntArray = elements
