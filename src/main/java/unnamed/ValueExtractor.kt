/*
 * A shared singleton function that strips the index from an IndexedValue and returns its value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ValueExtractor : Lambda<Any?>(1), (IndexedValue<*>) -> Any? {
    override fun invoke(it: IndexedValue<*>): Any? = it.value

    companion object {
        @JvmField
        val INSTANCE = ValueExtractor()
    }
}
