package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Discrete Fourier transform of a sampled signal: radix-2 Cooley–Tukey while the length is even,
 * a direct sum for odd lengths. Null entries count as zero.
 */
object FftUtil {
    fun fft(x: Array<Complex?>): Array<Complex?> {
        val n = x.size
        if (n == 0) return arrayOf()
        if (n == 1) return arrayOf(x[0] ?: Complex(0.0, 0.0))
        if (n % 2 != 0) return dft(x)
        val even = fft(Array(n / 2) { x[2 * it] })
        val odd = fft(Array(n / 2) { x[2 * it + 1] })
        val y = arrayOfNulls<Complex>(n)
        for (k in 0 until n / 2) {
            val angle = -2 * PI * k / n
            val t = Complex(cos(angle), sin(angle)) * odd[k]!!
            y[k] = even[k]!! + t
            y[k + n / 2] = even[k]!! - t
        }
        return y
    }

    private fun dft(x: Array<Complex?>): Array<Complex?> {
        val n = x.size
        return Array(n) { k ->
            var re = 0.0
            var im = 0.0
            for (t in 0 until n) {
                val v = x[t] ?: continue
                val angle = -2 * PI * k * t / n
                re += v.re * cos(angle) - v.im * sin(angle)
                im += v.re * sin(angle) + v.im * cos(angle)
            }
            Complex(re, im)
        }
    }
}
