@file:JvmName("ThrowableUtils")

package unnamed

/**
 * Whether this throwable's class or one of its superclasses is IntelliJ's ProcessCanceledException.
 */
val Throwable.isProcessCanceledException
    get() = generateSequence<Class<*>>(javaClass) { it.superclass }.any {
        // Matching by name needs no IntelliJ class at runtime. The walk stops after Object, whose
        // superclass is null.
        it.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException"
    }

/**
 * Rethrows [e] unchanged; the return type lets callers write `throw asUnchecked(e)`.
 */
fun asUnchecked(e: Throwable): RuntimeException = throw e
