/*
 * Adapts a lambda into a CancelHandler, passing the cause, possibly null, straight through.
 */
package unnamed

class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun onCancellation(cause: Throwable?) {
        handler.invoke(cause)
    }
}
