/*
 * Pairs a classifier descriptor with its type arguments and an optional outer type.
 */
package unnamed

class ClassifierType(
        val classifierDescriptor: ClassifierDescriptor,
        val arguments: List<TypeProjection>,
        val outerType: ClassifierType?
)
