/*
 * A shared singleton predicate that is true only when its argument is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IsNullPredicate : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value == null

    companion object {
        @JvmField
        val INSTANCE = IsNullPredicate()
    }
}
