/*
 * Immutable value pairing a string code with an integer operation.
 */
package unnamed

data class PropsSwitchBean(
    val code: String,
    val operation: Int
)
