package unnamed

class DirectContinuation<T>(
    context: CoroutineContextType,
    uCont: Continuation<T>,
) : DispatchedContinuation<T>(
        context,
        uCont,
    ) {
    /**
     * Always returns false: the cause is not handled here.
     */
    override fun handleCancellation(cause: Throwable): Boolean {
        // Nothing is stored, rethrown or cleared here.
        return false
    }
}
