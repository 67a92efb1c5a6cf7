/*
 * Combines two annotation sets, returning either one unchanged when the other is empty and
 * wrapping both in a composite only when both have entries.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

fun mergeAnnotations(
    first: Annotations,
    second: Annotations
): Annotations = when {
    first.isEmpty() -> second
    second.isEmpty() -> first
    else -> CompositeAnnotations(first, second)
}
