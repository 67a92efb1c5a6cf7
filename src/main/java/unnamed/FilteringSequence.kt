package unnamed

/**
 * A sequence which returns elements from the underlying [sequence] as long as they match the given [predicate].
 */
class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            val iterator = sequence.iterator()
            // State 0 is final: calcNext runs only at -1, so once done, later calls stay done.
            var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
            var nextItem: T? = null

            // Stops at the first element that fails predicate; elements after it are never
            // examined.
            private fun calcNext() {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item)) {
                        nextItem = item
                        nextState = 1
                        return
                    }
                }
                nextState = 0
            }

            override fun hasNext(): Boolean {
                if (nextState == -1) calcNext()
                return nextState == 1
            }

            override fun next(): T {
                if (nextState == -1) calcNext()
                if (nextState == 0) throw NoSuchElementException()
                val result = nextItem
                nextItem = null
                // Back to unknown so the next hasNext or next pulls a fresh element.
                nextState = -1
                // The cast is needed because T may be nullable, and a null item is valid.
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
        }
}
