/*
 * Declares an internal coroutine Job that can also be handed a JobTask to dispatch.
 */
package unnamed

import kotlinx.coroutines.Job

@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@InternalApi
interface InternalJob : Job {
    @InternalApi
    fun dispatch(task: JobTask)
}
