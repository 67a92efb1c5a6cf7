/*
 * A shared singleton function that returns its argument unchanged, for use as a mapper.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentityMapper : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val INSTANCE = IdentityMapper()
    }
}
