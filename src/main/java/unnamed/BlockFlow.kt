package unnamed

/**
 * A cold flow which uses [block] for implementation of the [collect] function.
 */
class BlockFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : AbstractFlow<T>() {
    /**
     * Runs block anew for every collect, so each collector starts its own emissions.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        block(collector)
    }
}
