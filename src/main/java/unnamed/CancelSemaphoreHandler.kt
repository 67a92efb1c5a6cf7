/*
 * Cancellation callback that marks its index in the semaphore segment as cancelled, whatever the
 * cause.
 */
package unnamed

class CancelSemaphoreHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : BaseCallRepository() {
    override fun invoke(cause: Throwable?) {
        segment.markCancelled(index)
    }
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
