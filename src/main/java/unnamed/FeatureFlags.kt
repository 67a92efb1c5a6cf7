/*
 * Holds one feature switch, which isEnabled always reports as off.
 */
package unnamed


object FeatureFlags {
    fun isEnabled() = false
}
