/*
 * A shared singleton predicate used as an "is Any" type check.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeMatchesAny : Lambda<Boolean>(1), (Any?) -> Boolean {
    // True for every non-null value
    override fun invoke(value: Any?): Boolean = value is Any

    companion object {
        @JvmField
        val INSTANCE = TypeMatchesAny()
    }
}
