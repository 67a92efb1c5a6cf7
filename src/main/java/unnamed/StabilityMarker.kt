/*
 * Declares a stateless singleton with no members, usable only as a marker value.
 */
package unnamed

object StabilityMarker
