/*
 * Builds a continuation from the block at construction and passes it, with this object, to dj.b in
 * onCancelled.
 */
package unnamed

internal class AsyncCoroutine<T>(
    parentContext: CoroutineContextType,
    block: xr0<in f10, in g00<in T>, out Any?>
) : t60<T>(parentContext, false) {

    private val continuation = l41.c(block, this, this)

    override fun onCancelled() {
        dj.b(continuation, this)
    }
}
