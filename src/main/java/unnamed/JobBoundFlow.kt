/*
 * Wraps a SharedFlow, delegating its SharedFlow members to it, alongside an optional Job; fuse
 * sends operator fusion through fuseSharedFlow.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.CoroutineContext

class JobBoundFlow<T>(
    private val flow: SharedFlow<T>,
    private val job: Job?
) : SharedFlow<T> by flow, Channelable<T>, Snapshot<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseSharedFlow(context, capacity, onBufferOverflow)
}
