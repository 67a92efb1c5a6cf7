/*
 * Maps each type parameter constructor of from, by position, to the default type of the matching
 * parameter of to.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution

fun createSubstitution(from: TypeParameterOwner, to: TypeParameterOwner): TypeConstructorSubstitution {
    // The size check runs only when JVM assertions are enabled. Otherwise zip drops the unmatched
    // extra parameters.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)

    return TypeConstructorSubstitution.createByConstructorsMap(from.declaredTypeParameters.map { it.typeConstructor }.zip(to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }).toMap())
}
