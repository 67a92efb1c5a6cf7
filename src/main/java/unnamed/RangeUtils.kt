package unnamed

import kotlin.random.Random

/** Random draws for the match scripts. */
object RangeUtils {
    /** A random whole number from [min] to [max], both included (min when max <= min). */
    fun randomInRange(min: Int, max: Int): Int = if (max <= min) min else Random.nextInt(min, max + 1)

    /** When, within [start]..[end] seconds, a scripted event fires: a random second in that range. */
    fun triggeredInTime(start: Int, end: Int): Int = randomInRange(start, end)
}
