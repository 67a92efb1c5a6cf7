/*
 * Empty object with a single shared instance and no members.
 */
package unnamed

object Singleton
