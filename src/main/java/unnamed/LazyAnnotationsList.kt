/*
 * LazyAnnotations subclass whose isEmpty reports false without evaluating the lazily computed
 * annotation list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

public class LazyAnnotationsList(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : LazyAnnotations(storageManager, compute) {

    override fun isEmpty(): Boolean {
        return false
    }
}
