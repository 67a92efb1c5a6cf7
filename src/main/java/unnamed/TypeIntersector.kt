/*
 * Intersects a list of KotlinTypes. An empty list throws, and a single type is returned as
 * types.S4(). Any error type produces an error type that names the whole list. A dynamic flexible
 * type is returned as it is. Otherwise the lower bounds are intersected. If any input was
 * flexible, its g.d uppers are intersected too, and both results are passed to j.d.
 */
@file:JvmName("TypeIntersector")

package unnamed

import kotlin.reflect.jvm.internal.impl.types.g
import kotlin.reflect.jvm.internal.impl.types.j

fun intersect(types: List<KotlinType>): KotlinType {
    val requireSize = types.size
    if (requireSize == 0) {
        error("Expected some types")
    } else if (requireSize == 1) {
        return types.S4()
    }
    var errorTypePresent = false
    var flexibleTypePresent = false
    val flexibleTypeLowerBounds = types.map { t: KotlinType ->
        if (!errorTypePresent && !isErrorType(t)) {
            errorTypePresent = false
        } else {
            errorTypePresent = true
        }

        when (t) {
            is AbstractKotlinType -> t
            is FlexibleType -> {
                if (DynamicTypes.isDynamic(t)) {
                    // Because map is inline, this return exits intersect itself and not just the
                    // lambda.
                    return t
                }
                flexibleTypePresent = true
                t.lowerBound
            }
        }
    }

    if (errorTypePresent) {
        return ErrorUtils.createErrorType("Intersection of error types: $types")
    } else if (!flexibleTypePresent) {
        return IntersectionFactory.create(flexibleTypeLowerBounds)
    }

    val flexibleTypeUppers = types.map { t: KotlinType -> g.d(t) }

    return j.d(
        IntersectionFactory.create(flexibleTypeLowerBounds),
        IntersectionFactory.create(flexibleTypeUppers)
    )
}
