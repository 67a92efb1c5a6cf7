/*
 * Strategy for building a flexible Kotlin type from a protobuf type entry, an id and lower and
 * upper bounds; the nested object is a stub that throws IllegalArgumentException on every call.
 */
package unnamed

interface FlexibleTypeFactory {
    fun createFlexibleType(
        proto: ProtoBuf.Type, flexibleId: String, lowerBound: AbstractKotlinType, upperBound: AbstractKotlinType
    ): KotlinType

    object UnsupportedFlexibleTypeFactory : FlexibleTypeFactory {
        override fun createFlexibleType(
            proto: ProtoBuf.Type,
            flexibleId: String,
            lowerBound: AbstractKotlinType,
            upperBound: AbstractKotlinType
        ): KotlinType {
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
