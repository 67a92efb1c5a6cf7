/*
 * Wraps a Java annotation so it can be read as an annotation value, building a fresh descriptor
 * from it on each access.
 */
package unnamed

import java.lang.annotation.Annotation

class AnnotationValue(
    classId: ClassIdentifier?, private val annotation: Annotation
) : AnnotationValueBase(classId), AnnotationProvider {
    override val annotationDescriptor: AnnotationDescriptor
        get() = JavaAnnotationDescriptor(annotation)
}
