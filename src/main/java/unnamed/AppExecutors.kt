/*
 * Groups three executors for disk, network and main-thread work; the injected no-arg constructor
 * builds a single-thread disk executor, a five-thread network pool and a main-looper executor.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class AppExecutors(
    val diskIO: Executor,
    val networkIO: Executor,
    val mainThread: Executor
) {
    @Inject
    constructor() : this(Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        MainThreadExecutor())

    fun mainThread(): Executor {
        return mainThread
    }

    val mainExecutor: Executor get() = mainThread

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the command, so it runs later even when execute is called on the main
            // thread.
            mainThreadHandler.post(command)
        }
    }

    companion object {
        private val THREAD_COUNT = 5
    }
}
