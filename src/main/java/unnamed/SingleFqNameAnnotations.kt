/*
 * Annotation set that reports itself non-empty yet iterates nothing, and finds one shared matched
 * descriptor only for its own fully qualified name; any other name yields null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class SingleFqNameAnnotations(
    private val fqNameToMatch: FqName
) : Annotations {
    override fun isEmpty() = false

    override fun iterator() = emptyList<AnnotationDescriptor>().iterator()

    override fun findAnnotation(fqName: FqName) = MatchedAnnotationDescriptor.takeIf {
        fqName == fqNameToMatch
    }
}
