package unnamed

/**
 * Drops leading elements while the predicate holds, then yields every remaining element unchanged.
 */
class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 before dropping, 1 when nextItem holds the first kept element, 0 for normal iteration
        var nextItem: T? = null

        // Skips leading elements while the predicate holds
        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            // The drop runs once, on the first hasNext or next call.
            if (nextState == -1)
                calcNext()
            // After the first kept element, later elements are never tested by the predicate.
            return nextState == 1 || iterator.hasNext()
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            if (nextState == 1) {
                // nextItem is nullable, so the cast is needed; null elements still pass through as
                // they are.
                val result = nextItem as T

                // Clean next to avoid keeping reference on yielded instance
                nextItem = null
                nextState = 0
                return result
            }
            // Past the held element, calls go straight to the underlying iterator.
            return iterator.next()
        }
    }
}
