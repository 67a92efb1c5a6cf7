package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * A star projection is modelled as out Any?; refine returns itself because nothing depends on the
 * refiner.
 */
class OutStarProjection(kotlinBuiltIns: KotlinBuiltIns) : TypeProjectionBase() {
    private val type: KotlinType = kotlinBuiltIns.nullableAnyType

    override fun getProjectionKind() = Variance.OUT_VARIANCE

    override fun getType() = type

    override fun isStarProjection() = true

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}
