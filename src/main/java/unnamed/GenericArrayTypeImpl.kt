/*
 * Reflection array type that wraps one element type; its name is the rendered element type plus
 * "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val elementType: Type,
) : GenericArrayType, TypeNamed {
    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${TypeRenderer.render(elementType)}[]"

    override fun toString(): String = getTypeName()

    /**
     * Accepts any GenericArrayType, not only this class, so equality and hashing depend on the
     * component type alone.
     */
    override fun equals(other: Any?) =
        other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode() = genericComponentType.hashCode()
}
