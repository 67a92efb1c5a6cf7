package unnamed

import kotlin.random.Random

/** Random numbers for display jitter. */
object RandomUtil {
    /** A random whole number from [min] to [max], both included. */
    fun between(min: Int, max: Int): Int = RangeUtils.randomInRange(min, max)
}
