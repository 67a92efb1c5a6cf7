/*
 * Resolves a descriptor with the first rule, in list order, that matches it, or returns NoMatch
 * when none does.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.g

abstract class RuleBasedResolver {
    fun resolve(descriptor: g): ResolveResult {
        for (rule in rules) {
            if (!rule.matches(descriptor)) continue
            return rule.resolve(descriptor)
        }
        return ResolveResult.NoMatch
    }

    abstract val rules: List<ResolveRule>
}
