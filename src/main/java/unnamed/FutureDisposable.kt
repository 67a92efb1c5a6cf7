/*
 * Disposes by cancelling the wrapped Future without interrupting a task that is already running.
 */
package unnamed

import java.util.concurrent.Future

class FutureDisposable(
    private val future: Future<*>
) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
