/*
 * Judges overridability only when both members are Java method descriptors, answering UNKNOWN
 * otherwise so that other conditions decide. With matching names, two Java members give
 * OVERRIDABLE, and exactly one Java member gives INCOMPATIBLE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import unnamed.ExternalOverridabilityCondition.Result
import unnamed.ExternalOverridabilityCondition.Result.INCOMPATIBLE
import unnamed.ExternalOverridabilityCondition.Result.OVERRIDABLE
import unnamed.ExternalOverridabilityCondition.Result.UNKNOWN

class OverridabilityCondition : ExternalOverridabilityCondition {
    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): Result =
        if (subDescriptor is JavaMethodDescriptor && superDescriptor is JavaMethodDescriptor) {
            when {
                // A name mismatch is left to other checks rather than rejected.
                subDescriptor.name != superDescriptor.name ->
                    UNKNOWN

                subDescriptor.isJava && superDescriptor.isJava ->
                    OVERRIDABLE

                // Reached only when not both are Java, so this means exactly one side is.
                subDescriptor.isJava || superDescriptor.isJava ->
                    INCOMPATIBLE

                else ->
                    UNKNOWN // Kotlin-only case doesn't concern this condition
            }
        } else UNKNOWN

    override fun getContractKind() = ExternalOverridabilityCondition.Contract.BOTH
}
