package unnamed

/**
 * Maps an element index of the original list to the matching index in its reversed view.
 */
public fun reversedIndex(
    list: List<*>,
    i: Int,
): Int {
    return list.reversedIndexChecked(i)
}

/**
 * Maps a position in the original list to the matching position in its reversed view.
 */
public fun reversedPosition(
    list: List<*>,
    i: Int,
): Int {
    return list.reversedPositionChecked(i)
}

/**
 * Returns a reversed read-only view of the list.
 */
public fun <T> List<T>.asReversed(): List<T> {
    return ReadOnlyReversedList(this)
}

internal fun <T> List<T>.asReversedMutable(): List<T> {
    return MutableReversedList(this)
}

/**
 * The index must be in 0..lastIndex; for size 5, index 1 maps to 3. An empty list throws for every
 * index.
 */
private fun List<*>.reversedIndexChecked(i: Int): Int {
    if (i !in 0..lastIndex) {
        throw IndexOutOfBoundsException("Element index $i must be in range [${0..lastIndex}].")
    }
    return lastIndex - i
}

/**
 * Positions run 0..size, one more than indices; for size 5, position 0 maps to 5.
 */
private fun List<*>.reversedPositionChecked(i: Int): Int {
    if (i !in 0..size) {
        throw IndexOutOfBoundsException("Position index $i must be in range [${0..size}].")
    }
    return size - i
}
