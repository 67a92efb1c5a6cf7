/*
 * Extension helpers that cast a delegated property or member to an Any?-typed form and return its
 * delegate, passing j.l.a() as the extra argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.j
import kotlin.SinceKotlin

@SinceKotlin("1.1")
public fun DelegatedProperty<*, *>.getExtensionDelegate(): Any? =
    (this as DelegatedProperty<Any?, *>).getDelegate(j.l.a())

@SinceKotlin("1.1")
public fun <D> DelegatedMember<D, *, *>.getExtensionDelegate(receiver: D): Any? =
    (this as DelegatedMember<D, Any?, *>).getDelegateFor(receiver, j.l.a())
