/*
 * Predicate that reports whether the captured collection contains the given value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContainsFilterTwo(@JvmField val elements: Collection<Any?>) : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = elements.contains(value)
}
