/*
 * Cancels the wrapped future when the cancel callback fires, and names that future in its string
 * form.
 */
package unnamed

import java.util.concurrent.Future

class CancelFutureOnCancel(private val future: Future<*>) : BaseCallRepository() {
    override fun onCancelled(cause: Throwable?) {
        // Passing false lets a task that is already running finish without being interrupted.
        future.cancel(false)
    }

    override fun toString(): String = StringBuilderFactory.create("CancelFutureOnCancel[")
        .append(future)
        .append(']')
        .toString()
}
