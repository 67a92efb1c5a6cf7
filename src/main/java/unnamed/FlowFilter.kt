/*
 * Abstract test of whether a flow matches, and lookup of its collectors.
 */
package unnamed

internal abstract class FlowFilter<F> {
    abstract fun accepts(flow: F): Boolean

    abstract fun getCollectors(flow: F): Array<Continuation<*>?>
}
