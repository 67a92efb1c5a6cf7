/*
 * A delegating type that is never marked nullable, whatever its delegate is.
 */
package unnamed

class NonNullableDelegatingType(delegate: AbstractKotlinType) : DelegatingSimpleType(delegate) {
    /**
     * Replacing the delegate keeps the non-nullable wrapper.
     */
    override fun replaceDelegate(delegate: AbstractKotlinType): NonNullableDelegatingType {
        return NonNullableDelegatingType(delegate)
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }
}
