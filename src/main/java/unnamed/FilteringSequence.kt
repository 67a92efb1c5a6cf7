package unnamed

/**
 * A sequence which returns elements from the underlying [sequence] as long as they match the given [predicate].
 */
class TakeWhileSequence<T>(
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


/**
 *
 * A sequence that returns the elements from some base sequence that either match or don't match
 * the given [predicate].
 *
 * @param sendWhen If `true`, elements are sent down stream if they satisfy the predicate. If `false`, elements
 * are sent if they *don't* satisfy the predicate.
 */
public class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean = true,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    /**
     * Each iterator pulls lazily from its own base iterator, and predicate runs once per element.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        // hasNext caches the found item, so repeated hasNext calls do not skip elements. next also
        // works without a prior hasNext.
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                // With sendWhen false, the predicate result is inverted and non-matching items
                // pass.
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
