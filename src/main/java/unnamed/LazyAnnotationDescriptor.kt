/*
 * An annotation descriptor whose value arguments are built lazily from its argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.h

class LazyAnnotationDescriptor(
    annotation: AnnotationDescriptor,
    c: ResolverContext
) : AbstractLazyAnnotation(c, annotation, h.a.H) {

    /**
     * Computed once through the storage manager. A null mapped argument yields an empty map;
     * otherwise it yields a one-entry map under the value argument name.
     */
    override val allValueArguments: Map<ClassIdentifier, ConstantValue<*>> by c.storageManager.createLazyValue {
        val annotationValue = ConstantValueFactory.mapArgument(argument)
        annotationValue?.let {
            mapOf(AnnotationNames.valueArgumentName to annotationValue)
        } ?: emptyMap()
    }
}
