/*
 * Base for type objects whose subclasses return their own kind from annotation and nullability
 * changes, sharing one string form: rendered annotations in brackets, then constructor name, any
 * type arguments in angle brackets, and "?" when nullable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

abstract class AbstractKotlinType : KotlinTypeBase(), KotlinType, AnnotatedType {

    abstract override fun replaceAnnotations(newAnnotations: Annotations): AbstractKotlinType

    abstract override fun withNullability(newNullability: Boolean): AbstractKotlinType

    override fun toString(): String = buildString {
        for (annotation in annotations) {
            TextUtils.appendAll(this, "[", DescriptorRenderer.DEFAULT.renderAnnotation(annotation), "] ")
        }
        append(constructorDisplayName())
        if (arguments.isNotEmpty()) {
            arguments.joinTo(this, ", ", "<", ">")
        }
        if (isMarkedNullable) append("?")
    }
}
