/*
 * Implements CompletableResult and SelectClause by forwarding each operation to inherited members,
 * casting the untyped results to T.
 */
package unnamed

import kotlinx.coroutines.a0
import kotlinx.coroutines.c0

class CompletableValue<T>(parent: a0?) : c0(true), CompletableResult<T>, SelectClause<T> {
    init { E0(parent) }
    override fun y0(): Boolean = true
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = c0() as T
    @Suppress("UNCHECKED_CAST")
    override val completed: T get() = s0() as T
    override fun complete(value: T): Boolean = M0(value)
    /**
     * A failure is wrapped in CompletedExceptionally and goes through the same completion call as
     * a normal value.
     */
    override fun completeExceptionally(exception: Throwable): Boolean = M0(CompletedExceptionally(exception))
    override fun <R> registerSelectClause(select: SelectInstance<R>, block: suspend (T) -> R) {
        Z0(select, block)
    }
    override fun asDeferred(): SelectClause<T> = this
}
