package unnamed

/**
 * Represents a number and its radix.
 *
 * @property number the number as text.
 * @property radix the base of [number].
 */
data class NumberWithRadix(val number: String, val radix: Int)
