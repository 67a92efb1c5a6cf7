package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Keeps every value except the first one equal to [element].
 */
class DistinctFilter(
    @JvmField val removed: Ref.BooleanRef,
    @JvmField val element: Any?
) : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        var keep = true
        // The shared flag means only the first match is dropped, e.g. filtering [a, b, a] by a
        // keeps [b, a]. Reusing the same Ref in a later pass drops nothing.
        if (!removed.element && value == element) {
            removed.element = true
            keep = false
        }
        return keep
    }
}
