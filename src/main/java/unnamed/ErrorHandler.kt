/*
 * Base for error handlers; subclasses implement both invoke(Throwable) and nullable onError.
 */
package unnamed

abstract class ErrorHandler : (Throwable) -> Unit {
    abstract fun onError(error: Throwable?)
}
