/*
 * Models a JVM type as a primitive, as an object named by its internal name, or as an array
 * wrapping another JvmType, so nested arrays chain ArrayType instances. toString delegates to
 * da1.a.d, and the companion holds one shared PrimitiveType for each of the eight n91 kinds
 * listed.
 */
package unnamed

sealed class JvmType {
    class PrimitiveType(val primitiveType: n91?) : JvmType()
    class ObjectType(val internalName: String) : JvmType()
    class ArrayType(val elementType: JvmType) : JvmType()

    override fun toString(): String {
        return da1.a.d(this)
    }

    companion object {
        val booleanType: PrimitiveType = PrimitiveType(n91.BOOLEAN)
        val charType: PrimitiveType = PrimitiveType(n91.CHAR)
        val byteType: PrimitiveType = PrimitiveType(n91.BYTE)
        val shortType: PrimitiveType = PrimitiveType(n91.SHORT)
        val intType: PrimitiveType = PrimitiveType(n91.INT)
        val floatType: PrimitiveType = PrimitiveType(n91.FLOAT)
        val longType: PrimitiveType = PrimitiveType(n91.LONG)
        val doubleType: PrimitiveType = PrimitiveType(n91.DOUBLE)
    }
}
