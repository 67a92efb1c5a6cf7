package unnamed

import kotlin.math.sqrt

/** A complex number (re + im·i), as the voice visualiser's FFT uses it. */
class Complex(val re: Double, val im: Double) {
    operator fun plus(other: Complex) = Complex(re + other.re, im + other.im)

    operator fun minus(other: Complex) = Complex(re - other.re, im - other.im)

    operator fun times(other: Complex) = Complex(re * other.re - im * other.im, re * other.im + im * other.re)

    /** The magnitude. */
    fun abs(): Float = sqrt(re * re + im * im).toFloat()
}
