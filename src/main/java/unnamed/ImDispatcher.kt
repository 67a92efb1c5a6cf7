package unnamed

import java.util.concurrent.Executors

/** Runs IM work in order on one background thread. */
object ImDispatcher {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "im-dispatch").apply { isDaemon = true } }

    fun dispatch(block: () -> Unit) {
        executor.execute(block)
    }
}
