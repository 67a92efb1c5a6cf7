/*
 * Yields at most count elements of the wrapped sequence, so 3 over a ten-element sequence gives
 * the first three.
 */
package unnamed

class TakeSequence<T>(
        private val sequence: Sequence<T>,
        private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Dropping count or more leaves nothing, and any smaller drop keeps the same upper bound of
     * count.
     */
    override fun drop(n: Int): Sequence<T>
            = if (n >= count) emptySequence() else SubSequence(sequence, n, count)

    override fun take(n: Int): Sequence<T>
            = if (n >= count) this else TakeSequence(sequence, n)

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // Counts down once per element, and hasNext stops at zero without pulling the source any
        // further.
        var left = count
        val iterator = sequence.iterator()

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }

        override fun next(): T {
            // Calling next once the limit is used up throws, even if the source has more elements.
            if (left == 0)
                throw NoSuchElementException()
            --left
            return iterator.next()
        }
    }
}
