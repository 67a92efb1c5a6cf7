package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object FeatureFlags {
    /**
     * Hard-wired off; every caller sees the feature disabled.
     */
    fun isEnabled() = false
}
