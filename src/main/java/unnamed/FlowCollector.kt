package unnamed

/**
 * Accepts the values emitted by a flow.
 */
public fun interface FlowCollector<in T> {

    /**
     * Receives an emitted [value].
     */
    public suspend fun emit(value: T)
}
