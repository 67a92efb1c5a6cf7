package unnamed

import kotlin.f

/**
 * The receiver class of the function literal passed to [DeepRecursiveFunction] that
 * defines the body of the recursive function, which can invoke itself via [callRecursive] function.
 */
@SinceKotlin("1.4")
@RestrictsSuspension
@f
public sealed class DeepRecursiveScope<T, R> {
    /**
     * Calls a recursive function.
     */
    public abstract suspend fun <U, S> callRecursive(function: DeepRecursiveFunction<U, S>, value: U): S

    /**
     * Always throws; recursion inside the scope goes through [callRecursive].
     */
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "'invoke' should not be called from DeepRecursiveScope. " +
                "Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    /**
     * Shadows the usual invoke inside the scope. A direct call fails to compile at ERROR level,
     * and if it is reached anyway it throws rather than recursing on the call stack.
     */
    public operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing =
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")

    /**
     * Calls the function of this scope recursively with the given value.
     */
    public abstract suspend fun callRecursive(value: T): R
}
