/*
 * Holds a lower and an upper bound of the same type.
 */
package unnamed

data class ApproximationBounds<out T>(
    val lower: T,
    val upper: T
)
