/*
 * A constant unsigned long value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.h
import kotlin.reflect.jvm.internal.impl.descriptors.f

class ULongValue(value: Long) : PrimitiveValue<Long>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        // If the call with the module returns null, an error type naming ULong is returned.
        return f.a(module, h.a.v0)?.defaultType
            ?: ErrorUtils.createErrorType("Unsigned type ULong not found")
    }

    /**
     * For example, 5 renders as the text 5.toULong().
     */
    override fun toString(): String = "$value.toULong()"
}
