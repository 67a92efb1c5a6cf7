/*
 * Walks a char array with one cursor shared by hasNext and nextChar.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a character array.
 */
class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var position: Int = 0

    override fun hasNext(): Boolean = position < array.size

    override fun nextChar(): Char {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so the cursor stays at array.size after a failed read.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
