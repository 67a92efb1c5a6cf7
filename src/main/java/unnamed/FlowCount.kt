/*
 * Terminal flow operators that collect every element and count either all of them or only those
 * the suspending predicate accepts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> Flow<T>.count(): Int {
    var i = 0
    collect { i++ }
    return i
}

suspend fun <T> Flow<T>.countMatching(predicate: suspend (T) -> Boolean): Int {
    var i = 0
    collect { if (predicate(it)) i++ }
    return i
}
