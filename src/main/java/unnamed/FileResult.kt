/*
 * Pairs a nullable uri of any type with a nullable original path.
 */
package unnamed

data class FileResult<T, V>(var uri: T? = null, var originalPath: V? = null)
