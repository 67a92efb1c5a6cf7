/*
 * A coroutine context element that is its own key and carries no data.
 */
package unnamed

object EmptyContext : CoroutineContextType.Element, CoroutineContextType.Key<EmptyContext> {
    override val key: CoroutineContextType.Key<*>
        get() = this
}
