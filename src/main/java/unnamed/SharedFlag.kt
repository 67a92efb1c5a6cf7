/*
 * Holds one process-wide boolean; both getters read it and both setters write it.
 */
package unnamed

object SharedFlag {
    private var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    fun getEnabledState(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setEnabledFlag(value: Boolean) {
        enabled = value
    }
}
