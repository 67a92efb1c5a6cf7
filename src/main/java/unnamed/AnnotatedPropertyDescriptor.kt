/*
 * Wraps a PropertyDescriptor with an annotation set, which it passes up to AbstractAnnotated, and
 * declares PropertyContract.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class AnnotatedPropertyDescriptor(
    annotations: Annotations,
    private val correspondingProperty: PropertyDescriptor
) : AbstractAnnotated(annotations), PropertyContract {

}
