/*
 * Base coroutine that is at once a Job, its own completion Continuation and a CoroutineScope.
 * Construction can attach it to the Job found in the parent context, and its context is that
 * parent context plus itself. startCoroutine runs a block with this object as the continuation.
 * When the block finishes, resumeWith turns the Result into a job state and completes once.
 * Completion then routes to onSuccess or onCancelled through onCompletionInternal, while
 * afterResume handles the resulting state unless children are still pending.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.toState

/**
 * 抽象协程实现了 Job 和 Continuation 接口，同时也作为 CoroutineScope ，因此您的代码可以直接在协程中执行。
 *
 * @param active 如果此协程应该在创建时处于活动状态，则为 true
 */
@InternalCoroutinesApi
public abstract class AbstractCoroutine<T: Any?>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : kotlinx.coroutines.JobSupport(active), Job, Continuation<T>, CoroutineScope {

    /**
     * [CoroutineScope] 接口的这个实现中的 [CoroutineScope.coroutineContext] 是这个协程的 [context]。
     */
    public override val coroutineContext: CoroutineContext get() = context

    public override val isActive: Boolean get() = super.isActive

    /**
     * The parent link is made only when initParentJob is true; parentContext[Job] is null when the
     * parent context holds no Job.
     */
    init {
        /**
         * @param parentContext：当前协程的父上下文（来自调用方）。
         */
        if (initParentJob) initParentJob(parentContext[Job])
    }

    /**
     * 此协程的上下文：父上下文加上此协程自身（作为 [Job]）。
     */
    public final override val context: CoroutineContext = parentContext + this

    /**
     * 处理异常.
     */
    final override fun handleOnCompletionException(exception: Throwable): Unit =
        handleCoroutineException(this.context, exception)

    // 用协程上下文的名称增强名称字符串
    override fun nameString(): String {
        // when coroutine name configured
        val coroutineName = CoroutineNames.nameOf(context)
        // Without a configured name the base name is used unchanged; with the name io the result
        // is "io": followed by the base name.
        if (coroutineName === null) return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }

    /**
     * 根据完成状态调用 [onCancelled] 或 [onSuccess]。
     */
    final override fun onCompletionInternal(state: Any?) {
        // An exceptional state carries the cause and whether it was already handled; every other
        // state is treated as the value of type T by an unchecked cast.
        if (state is CompletedExceptionally) {
            onCancelled(state.cause, state.handled)
        } else {
            @Suppress("UNCHECKED_CAST")
            onSuccess(state as T)
        }
    }

    /**
     * 此协程的取消异常消息。
     */
    override fun cancellationExceptionMessage(): String {
        // A subclass named StandaloneCoroutine yields "StandaloneCoroutine was cancelled".
        return "$classSimpleName was cancelled"
    }

    /**
     * 协程完成后的回调。
     */
    open fun onSuccess(value: T) {}

    /**
     * 协程被取消或失败后的回调。
     */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    /**
     * 协程恢复后的回调。
     */
    open fun afterResume(state: Any?) {
        // By default this hands the state to afterCompletion; subclasses override it to resume
        // their caller differently.
        afterCompletion(state)
    }

    /**
     * 使用给定的 [start] 策略，以 [receiver] 为接收者、以此协程为完成回调启动 [block]。
     */
    public fun <R : Any?> startCoroutine(start: CoroutineStart, receiver: R, block: (R, Continuation<in T>) -> Any?) =
        start(block, receiver, this)

    /**
     * 以给定结果完成此协程。
     */
    public final override fun resumeWith(result: Result<T>) {
        // The Result becomes a job state, and completion is attempted only once.
        // COMPLETING_WAITING_CHILDREN means children are unfinished, so completion finishes later
        // and nothing is processed now.
        val state = makeCompletingOnce(result.toState())
        // 正在等待子协程完成时无需执行任何结果处理。
        if (state === COMPLETING_WAITING_CHILDREN) return
        // 处理完成后的状态。
        afterResume(state)
    }


}
