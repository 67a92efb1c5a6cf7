/*
 * Looks up a class by name without initializing it, or null if absent.
 */
package unnamed

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    return try {
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}
