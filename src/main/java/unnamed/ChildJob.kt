/*
 * Internal job handle that exposes a parent Job and a childCancelled callback; the ERROR-level
 * deprecation makes any unsuppressed use a compile error.
 */
package unnamed

import kotlinx.coroutines.Job

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
interface ChildJob : JobHandle {

    @InternalApi
    fun childCancelled(cause: Throwable): Boolean

    @InternalApi
    val parent: Job?
}
