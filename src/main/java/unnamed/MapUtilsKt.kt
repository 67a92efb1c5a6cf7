@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

/**
 * This delegates to java.util.Map.getOrDefault. A key that is present but mapped to null returns
 * null, not defaultValue.
 */
@SinceKotlin("1.2")
@InlineOnly
internal inline fun <@kotlin.internal.OnlyInputTypes K, V> Map<out K, V>.getOrDefault(key: K, defaultValue: V): V =
    (this as java.util.Map<K, V>).getOrDefault(key, defaultValue)

/** Removes the entry for the specified [key] only if it is mapped to the specified [value]. */
@SinceKotlin("1.2")
@InlineOnly
internal inline fun <@kotlin.internal.OnlyInputTypes K, V> MutableMap<out K, V>.remove(key: K, value: V): Boolean =
    (this as java.util.Map<K, V>).remove(key, value)
