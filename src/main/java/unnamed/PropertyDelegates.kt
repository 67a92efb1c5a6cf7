/*
 * Lets property references act as delegates, so that reading calls get and writing calls set on
 * the referenced property.
 */
package unnamed

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

@SinceKotlin("1.4")
@InlineOnly private inline operator fun <V> KProperty0<V>.getValue(thisRef: Any?, property: KProperty<*>): V = this.get()

/**
 * For member references, the delegating property's receiver is the instance whose member is read
 * or written.
 */
@SinceKotlin("1.4")
@InlineOnly private inline operator fun <T, V> DelegatedProperty<T, out V>.getValue(thisRef: T, property: KProperty<*>): V = this.get(thisRef)

@SinceKotlin("1.4")
@InlineOnly private inline operator fun <V> KMutableProperty0<V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) = this.set(value)

@SinceKotlin("1.4")
@InlineOnly private inline operator fun <T, V> KMutableProperty1<T, V>.setValue(thisRef: T, property: KProperty<*>, value: V) = this.set(thisRef, value)
