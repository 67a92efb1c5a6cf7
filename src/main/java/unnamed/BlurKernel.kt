package unnamed

import kotlin.math.exp

/** One-dimensional Gaussian blur weights for the photo background shader. */
object BlurKernel {
    /** [size] weights of a Gaussian with deviation [sigma], centred, summing to 1. */
    fun generate(size: Int, sigma: Float): FloatArray {
        val half = (size - 1) / 2f
        val kernel = FloatArray(size) { i ->
            val x = i - half
            exp(-(x * x) / (2 * sigma * sigma))
        }
        val sum = kernel.sum()
        for (i in kernel.indices) kernel[i] /= sum
        return kernel
    }
}
