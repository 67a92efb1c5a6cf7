package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.e
import kotlin.reflect.jvm.internal.impl.builtins.k

/**
 * Returns whether a value of this type can be used for a const val.
 */
fun KotlinType.canBeUsedForConstVal(): Boolean {
    // Because && binds tighter than ||, the final check passes even for nullable types.
    return (e.x0(this) ||
            k.d(this)) &&
            !TypeUtils.isNullableType(this) ||
            e.B0(this)
}
