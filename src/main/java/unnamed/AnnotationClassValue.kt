/*
 * Wraps an annotation value as a constant whose type is that annotation's own type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.a

class AnnotationClassValue(value: a) : ConstantValue<a>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return value.type
    }
}
