/*
 * Flow collector whose emit always throws the stored error.
 */
package unnamed

class ThrowingFlowCollector(
    @JvmField val error: Throwable,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
