package unnamed

import java.util.concurrent.Executors

/**
 * Runs a list of download tasks on a worker thread and tells [listener] about each one.
 * Tasks run one after another (parallelism 1), each retried up to the auto-retry count.
 */
class DownloadQueue(private val listener: DownloadListener) {
    private val tasks = ArrayList<DownloadTask>()
    private var parallelism = 1
    private var retryTimes = 0

    fun reset(): DownloadQueue {
        tasks.clear()
        return this
    }

    fun setParallelism(n: Int): DownloadQueue {
        parallelism = n.coerceAtLeast(1)
        return this
    }

    fun setAutoRetryTimes(times: Int): DownloadQueue {
        retryTimes = times.coerceAtLeast(0)
        return this
    }

    /** No progress events are sent by this queue, only completed / error. */
    fun disableProgressCallbacks(): DownloadQueue = this

    fun enqueue(list: List<DownloadTask>): DownloadQueue {
        tasks.addAll(list)
        return this
    }

    fun downloadSequentially(list: List<DownloadTask>) {
        reset().enqueue(list).setParallelism(1).start()
    }

    fun start() {
        val snapshot = ArrayList(tasks)
        if (snapshot.isEmpty()) return
        val executor = Executors.newFixedThreadPool(parallelism)
        snapshot.forEach { task -> executor.execute { run(task) } }
        executor.shutdown()
    }

    private fun run(task: DownloadTask) {
        var last: Throwable? = null
        for (attempt in 0..retryTimes) {
            try {
                DownloadEngine.download(task)
                listener.completed(task)
                return
            } catch (e: Exception) {
                last = e
            }
        }
        listener.error(task, last)
    }
}
