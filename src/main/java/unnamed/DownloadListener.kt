package unnamed

/**
 * Told about each finished task of a [DownloadQueue], on the queue's worker thread.
 * completed / error are the task events; they forward to onSuccess / onFailed.
 */
open class DownloadListener {
    open fun completed(task: DownloadTask?) {
        onSuccess(task)
    }

    open fun error(task: DownloadTask?, e: Throwable?) {
        onFailed(task, e)
    }

    open fun onSuccess(task: DownloadTask?) {}

    open fun onFailed(task: DownloadTask?, e: Throwable?) {}
}
