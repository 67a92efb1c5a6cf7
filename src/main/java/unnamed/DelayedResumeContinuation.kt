/*
 * A scoped coroutine that is also a Runnable: running it cancels the coroutine with a timeout
 * error built from timeMillis.
 */
package unnamed

import kotlin.coroutines.Continuation

class DelayedResumeContinuation<U, T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : ScopedCoroutine<T>(uCont.context, uCont), Runnable {
    override fun stateString(): String = "${super.stateString()}(timeMillis=$timeMillis)"
    override fun run() {
        cancelWithCause(TimeoutErrors.create(timeMillis, this))
    }
}
