/*
 * Empty class with no members, so it carries no state or behavior of its own.
 */
package unnamed

class ComposeStabilityMarker
