/*
 * Small concurrency helpers: identity-based sets, copy-on-write lists, a lock wrapper and a
 * reflective switch that makes a ScheduledThreadPoolExecutor drop cancelled tasks from its queue.
 */
package unnamed

import java.lang.reflect.Method
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

/**
 * The method is looked up once, when the file loads, and is null when it cannot be found.
 */
private val removeOnCancelPolicy: Method? = try {
    ScheduledThreadPoolExecutor::class.java.getMethod(
        "setRemoveOnCancelPolicy",
        Boolean::class.javaPrimitiveType
    )
} catch (_: Throwable) {
    null
}

/**
 * Elements compare by reference, so two equal but distinct objects both stay in the set.
 */
fun <E> newIdentitySet(expectedSize: Int): MutableSet<E> {
    val map = IdentityHashMap<E, Boolean>(expectedSize)
    return Collections.newSetFromMap(map)
}

fun Executor.enableRemoveOnCancel(): Boolean {
    return try {
        // Any other executor, a missing method or a failed invoke yields false instead of
        // throwing.
        val scheduledExecutor = this as? ScheduledThreadPoolExecutor ?: return false
        val method = removeOnCancelPolicy ?: return false

        method.invoke(scheduledExecutor, true)
        true
    } catch (_: Throwable) {
        false
    }
}

fun <E> newCopyOnWriteList(): MutableList<E> {
    return CopyOnWriteArrayList()
}

inline fun <T> ReentrantLock.withLock(action: () -> T): T {
    // The lock is taken before try, so finally only unlocks a held lock, even when action throws.
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}
