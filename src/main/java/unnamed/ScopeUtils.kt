package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * Creates a [CoroutineScope] for [context], adding a new [Job] when the context has none.
 */
fun CoroutineScope(context: CoroutineContext): CoroutineScope {
    // A job is added so cancel() on this scope works; without one cancel throws
    // IllegalStateException.
    val contextWithJob = if (context[Job] == null) context + Job() else context
    return ContextScope(contextWithJob)
}

/**
 * Creates a [CoroutineScope] with a [SupervisorJob] and the main dispatcher.
 */
fun MainScope(): CoroutineScope {
    // SupervisorJob: a failing child does not cancel its siblings or the scope.
    val context = SupervisorJob()
    val contextWithDispatcher = context + Dispatchers.Main
    return ContextScope(contextWithDispatcher)
}

/**
 * Cancels a scope by cancelling its [Job] with a [CancellationException] initialized
 * to associate the [message] and an optional [cause].
 */
fun CoroutineScope.cancel(message: String, cause: Throwable? = null) = cancel(CancellationException(message, cause))

/**
 * Cancels the [Job] of this scope with an optional cancellation [cause].
 * Throws [IllegalStateException] when the scope has no job.
 */
public fun CoroutineScope.cancel(cause: CancellationException? = null) {
    val job = coroutineContext[Job]
        ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

/**
 * Runs [block] in a new scope built on the context of the caller and returns its result.
 */
public suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine(uCont.context, uCont)
        // Starts block undispatched on the caller's thread; returns the result at once if block
        // does not suspend.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Returns the [CoroutineContext] of the calling coroutine.
 */
@Suppress("NOTHING_TO_INLINE")
public suspend inline fun getCoroutineContext(): CoroutineContext = coroutineContext

/**
 * Returns `true` when the scope has no [Job] or its job is still active.
 */
public val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

/**
 * Throws CancellationException when the job is cancelled; does nothing when the context has no
 * job.
 */
fun CoroutineScope.ensureActive(): Unit = coroutineContext.ensureActive()

/**
 * Returns a scope whose context is the context of this scope plus [context],
 * whose elements override the existing ones.
 */
public operator fun CoroutineScope.plus(context: CoroutineContext): CoroutineScope =
    ContextScope(coroutineContext + context)
