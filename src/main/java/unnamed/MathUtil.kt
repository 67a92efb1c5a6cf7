/*
 * Wraps Kotlin's maxOf for two ints; equal inputs return that value.
 */
package unnamed

object MathUtil {
    fun max(a: Int, b: Int): Int = maxOf(a, b)
}
