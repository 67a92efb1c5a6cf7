/*
 * Immutable pairing of a value with a Duration, using data-class equality.
 */
package unnamed

@SinceVersion(version = "1.3")
@ExperimentalApi
data class TimedValue<out T>(val value: T, val duration: Duration)
