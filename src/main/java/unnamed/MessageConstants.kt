/*
 * Exposes MessageConst.offlineState, the value 2, through a function.
 */
package unnamed

object MessageConstants {
    fun offlineState(): Int = MessageConst.offlineState
}
