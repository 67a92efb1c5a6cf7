/*
 * Abstract wrapper around a reflection Type whose equality, hash and text all come from getType().
 * A factory picks the subclass from the kind of type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class TypeToken2 : TypeWrapper {


    abstract fun getType(): Type

    /**
     * Tokens of different subclasses are equal when their types are equal.
     */
    override fun equals(other: Any?): Boolean = other is TypeToken2 && getType() == other.getType()

    override fun hashCode(): Int = getType().hashCode()

    override fun toString(): String = javaClass.name + ": " + getType()

    companion object {
        fun create(type: Type): TypeToken2 {
            // Order matters: int.class gives PrimitiveTypeToken, int[].class gives
            // GenericArrayTypeToken, and String or any parameterized type falls through to
            // ClassTypeToken.
            if (type is Class<*> && type.isPrimitive) {
                return PrimitiveTypeToken(type)
            } else if (type is GenericArrayType || type is Class<*> && type.isArray) {
                return GenericArrayTypeToken(type)
            } else if (type is WildcardType) {
                return WildcardTypeToken(type)
            } else {
                return ClassTypeToken(type)
            }
        }
    }

}
