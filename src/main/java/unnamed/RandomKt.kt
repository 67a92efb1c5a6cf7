package unnamed

import kotlin.SinceKotlin
import kotlin.random.AbstractPlatformRandom
import kotlin.random.PlatformRandom
import kotlin.random.Random

/**
 * Decorate a [Random] instance [this] to a [java.util.Random].
 *
 * @see asKotlinRandom
 */
@SinceKotlin("1.3")
public fun Random.asJavaRandom(): java.util.Random = (this as? AbstractPlatformRandom)?.impl ?: KotlinRandomAsJava(this)

/**
 * Decorate a [java.util.Random] instance [this] to a [Random].
 *
 * @see asJavaRandom
 */
@SinceKotlin("1.3")
public fun java.util.Random.asKotlinRandom(): Random = (this as? KotlinRandomAsJava)?.impl ?: PlatformRandom(this)

/**
 * Result lies in [0, 1) only when hi and low are non-negative, hi fits 26 bits and low 27 bits.
 * Example: hi=1, low=0 gives 2^27 / 2^53 = 2^-26.
 */
private fun defaultPlatformRandom(): Random = PlatformRandomHolder.defaultRandom()

fun doubleFromParts(hi: Int, low: Int): Double {
    val hiShifted = hi.toLong() shl 27
    val ll = hiShifted + low.toLong()
    val res = ll.toDouble() / (1L shl 53).toDouble()
    return res
}
