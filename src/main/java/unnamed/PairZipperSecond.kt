/*
 * A shared singleton two-argument function that pairs its arguments in order as first to second.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PairZipperSecond : Lambda<Pair<Any?, Any?>>(2), (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second

    companion object {
        @JvmField
        val INSTANCE = PairZipperSecond()
    }
}
