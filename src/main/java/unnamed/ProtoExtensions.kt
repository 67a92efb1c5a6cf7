/*
 * Reads protobuf lite extensions without failing on absent values. The single form returns null
 * unless hasExtension is true, and the repeated form returns null once index reaches
 * getExtensionCount.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

public inline fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(
  extension: GeneratedExtension<M, T>,
): T? {
  return if (hasExtension(extension)) {
    getExtension(extension)
  } else {
    null
  }
}

/**
 * For example, with two elements, index 2 returns null and index 1 returns the second element.
 */
public inline fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(
  extension: GeneratedExtension<M, List<T>>,
  index: Int,
): T? = if (index < getExtensionCount(extension)) getExtension(extension, index) else null
