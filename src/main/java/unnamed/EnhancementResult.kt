/*
 * Pairs a result of any type with a nullable value of type d.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.d

data class EnhancementResult<T>(val result: T, val enhancementAnnotations: d?)
