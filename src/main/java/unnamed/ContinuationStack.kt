/*
 * Keeps a fixed-size stack of state holders, each paired with a value, and later hands every value
 * back to its holder, last pushed first.
 */
package unnamed

class ContinuationStack(
    @JvmField val context: CoroutineContextType,
    n: Int,
) {
    private val values = arrayOfNulls<Any>(n)
    private val frames = arrayOfNulls<StateHolder<*>>(n)
    private var size = 0

    fun push(
        frame: StateHolder<*>,
        value: Any?,
    ) {
        values[size] = value
        // The size is incremented after the store, so pushing more than n entries runs past the
        // fixed arrays.
        frames[size++] = frame
    }

    fun resumeAll(context: CoroutineContextType) {
        // Walks from the top down, so the holder pushed last is notified first.
        for (i in frames.lastIndex downTo 0) {
            val value = values[i]
            frames[i]!!.onStateChanged(context, value)
        }
    }
}
