/*
 * Wraps JVM reflection annotations as JavaAnnotationDescriptor values: either the first one whose
 * class resolves to a given qualified name, or all of them in order.
 */
package unnamed

fun Array<Annotation>.findAnnotation(
    fqName: FqName
): JavaAnnotationDescriptor? {
    // Matching compares the class id's single qualified name, so among duplicates only the
    // earliest annotation is returned; no match gives null.
    val find = this.find { annotation ->
        JavaClassIds.classIdOf(annotation.annotationClass.java).asSingleFqName() == fqName
    }
    return find?.let { JavaAnnotationDescriptor(it) }
}

fun Array<out Annotation>.getAnnotations(): List<JavaAnnotationDescriptor> {
    val result = ArrayList<JavaAnnotationDescriptor>(size)
    for (annotation in this) {
        result.add(JavaAnnotationDescriptor(annotation))
    }
    return result
}
