/*
 * Iterates an IntArray in order as primitive ints.
 */
package unnamed

import java.util.NoSuchElementException

class IntArrayIterator(private val array: IntArray) : PrimitiveIntIterator() {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
