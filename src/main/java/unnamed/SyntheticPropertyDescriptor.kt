/*
 * Creates a property descriptor from a getter, an optional setter and an overridden property,
 * passing the base the overridden name, the getter's visibility and source, and whether a setter
 * exists.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.d
import kotlin.reflect.jvm.internal.impl.descriptors.b
import kotlin.reflect.jvm.internal.impl.descriptors.l

class SyntheticPropertyDescriptor(
    ownerDescriptor: OwnerDescriptor,
    getterMethod: l,
    setterMethod: l?,
    overriddenProperty: OverriddenPropertyDescriptor
) : PropertyDescriptorBase(
    ownerDescriptor,
    d.Q.b(),
    getterMethod.t(),
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    b.a.DECLARATION,
    false,
    null
)
