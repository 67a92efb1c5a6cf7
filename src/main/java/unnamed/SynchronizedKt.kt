/*
 * Runs a block while holding the given lock and returns the block's result.
 */
package unnamed

inline fun <T> synchronizedCall(lock: Any, block: () -> T): T =
    synchronized(lock) { block() }

fun marker() {}
