/*
 * A coroutine that passes its outcome to uCont after converting it with recoverResult.
 * dispatchResume resumes uCont through its interceptor in cancellable mode, and afterResume
 * resumes it directly.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

open class DispatchedContinuation<T>(
    context: CoroutineContextType,
    @JvmField val uCont: Continuation<T>
) :
    DebugJob, AbstractCoroutine<T>(context, true, true) {
    override fun dispatchResume(o: Any?) {
        uCont.intercepted().resumeCancellableWith(recoverResult(o, uCont))
    }

    override fun afterResume(o: Any?) {
        uCont.resumeWith(recoverResult(o, uCont))
    }

    final override fun isReusable() = true
    final override fun getStackTraceElement(): StackTraceElement? = null
    /**
     * Debug frame walking continues to uCont only when it is itself a DebugJob; otherwise it
     * returns null.
     */
    final override fun getCallerFrame(): DebugJob? = uCont as? DebugJob
    val parentJob: Job?
        get() = parentHandle?.parent
}
