/*
 * Defines a hook that takes a type constructor's supertypes and returns the ones it keeps, using a
 * neighbor function to walk the supertype graph and a callback to report loops.
 */
package unnamed

interface SupertypeLoopChecker {
    fun loopFreeSupertypes(currentTypeConstructor: TypeConstructor, superTypes : Collection<KotlinType>,
                           neighbors : Function1<TypeConstructor, Iterable<KotlinType>>,
                           reportLoop : Function1<KotlinType, Unit>) : Collection<KotlinType>

    /**
     * Returns the given supertypes unchanged and never calls neighbors or reportLoop.
     */
    object DefaultLoopChecker : SupertypeLoopChecker {
        override fun loopFreeSupertypes(currentTypeConstructor: TypeConstructor,
                                        superTypes: Collection<KotlinType>,
                                        neighbors: Function1<TypeConstructor, Iterable<KotlinType>>,
                                        reportLoop: Function1<KotlinType, Unit>): Collection<KotlinType> = superTypes
    }
}
