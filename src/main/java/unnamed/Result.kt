@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable

/**
 * Holds either a successful value of type [T] or a failure with a [Throwable] exception.
 */
@SinceKotlin("1.3")
@JvmInline
public value class Result<out T>
/**
 * PublishedApi so the inline success and failure can call it. value holds the T itself on success,
 * or a Failure wrapper.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {
    // discovery

    public val isSuccess: Boolean get() = value !is Result.Failure

    /**
     * Failure is told apart only by type; since Failure is internal, only failure() can create
     * one.
     */
    public val isFailure: Boolean get() = value is Result.Failure

    // value & exception retrieval

    /**
     * Returns the encapsulated value if this instance represents [success][Result.isSuccess] or `null`
     * if it is [failure][Result.isFailure].
     */
    @InlineOnly
    public inline fun getOrNull(): T? =
        when {
            // Unchecked cast; any non-Failure value is the T passed to success.
            isFailure -> null
            else -> value as T
        }

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Result.Failure -> value.exception
            else -> null
        }

    /**
     * Returns a string `Success(v)` if this instance represents [success][Result.isSuccess]
     * where `v` is a string representation of the value or a string `Failure(x)` if
     * it is [failure][isFailure] where `x` is a string representation of the exception.
     */
    public override fun toString(): String =
        when (value) {
            is Result.Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    // companion with constructors

    /**
     * Companion object for [Result] class that contains its constructor functions
     * [success] and [failure].
     */
    public companion object {
        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("success")
        @InlineOnly
        public inline fun <T> success(value: T): Result<T> =
            Result(value)

        /**
         * Returns an instance that encapsulates the given [Throwable] [exception] as failure.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("failure")
        @InlineOnly
        public inline fun <T> failure(exception: Throwable): Result<T> =
            Result(Result.Failure(exception))
    }

    /**
     * Equality and hash go by the exception, so two failures holding the same exception are equal.
     */
    @PublishedApi
    internal class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Result.Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
