/*
 * Describes a closed range over comparable values, empty when start exceeds endInclusive.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
    fun isEmpty(): Boolean = start > endInclusive

    operator fun contains(value: T) = value in start..endInclusive
}
