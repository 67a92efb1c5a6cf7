/*
 * Helpers that call error handlers and view handler types as plain functions.
 */
package unnamed

internal inline fun handleError(handler: (error: Throwable?) -> Unit, error: Throwable?) {
    handler(error)
}

/**
 * Returns the receiver itself typed as a function, with no wrapper created.
 */
internal fun ErrorHandler.asHandler(): (Throwable) -> Unit = this

internal inline fun ErrorCallback.asHandler(): (Throwable) -> Unit = this
