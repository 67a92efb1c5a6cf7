/*
 * Keeps a queue of cache download tasks and takes them off one at a time. downloadUrlToCache drops
 * tasks with empty or repeated URLs. It keeps the queue in priority order or pushes urgent tasks
 * to the front, and starts the next task when none is running. startNextDownload takes the head of
 * the queue, or clears the running state once the queue is empty. Separate helpers map a URL to a
 * file under a directory and check whether that file exists.
 */
package unnamed

import android.text.TextUtils
import com.dorrivo.log.PPLog
import java.io.File
import java.util.ArrayDeque

/**
 *
 * 缓存管理类
 *
 */
object CacheManager {
    private const val TAG = "CacheManager"
    /**
     * Pending tasks, with the head taken next by startNextDownload; kept in priority order except
     * where a task is pushed to the front.
     */
    private val taskQueue: ArrayDeque<CacheTask> = ArrayDeque()

    /**
     * Set true once startNextDownload takes a task; downloadUrlToCache starts the next task only
     * while this is false.
     */
    private var downloading: Boolean = false
    /**
     * Compared with incoming URLs so a task matching it is skipped, and so cancelByUrl can tell
     * whether to advance instead of removing from the queue.
     */
    private var currentTask: CacheTask? = null

    /**
     * Orders by priority descending: tasks with priority 5 and 2 sort as 5, then 2.
     */
    class TaskPriorityComparator : Comparator<CacheTask> {
        override fun compare(o1: CacheTask, o2: CacheTask): Int {
            return compareValues(o2.priority(), o1.priority())
        }
    }

    /**
     * Callback that downloadUrlToCache installs on tasks submitted without one; each of its
     * methods does nothing.
     */
    class DownloadCallbackAdapter : DownloadCallback {
        override fun onProgress(progress: Float, downloaded: Long, total: Long) {
            //no-op
        }

        override fun onFailure(throwable: Throwable) {
            //no-op
        }

        override fun onSuccess() {
            //no-op
        }
    }

    /**
     * 开始下载，一次只允许一个下载任务进行（不支持并行下载）
     */
    @Synchronized
    private fun startNextDownload() {
        // An empty queue ends the run by setting downloading to false, so the next
        // downloadUrlToCache call starts over.
        val taskLen = taskQueue.size
        if (taskLen <= 0) {
            downloading = false
            PPLog.d(TAG, "没有其它任务，下载结束.")
            currentTask = null
            return
        }
        try {
            downloading = true
            val task = taskQueue.poll()!!
            val url = task.url()
            val downloadBack = task.callback()
            val urlPath = task.path()
            val md5 = task.md5()
            if (md5 != null) {
                md5.replace("^0*".toRegex(), "")
            }
            PPLog.d(TAG, "开始下载 url = $url 当前下载数量 ${taskQueue.size}")
        } catch (e: Exception) {
            PPLog.d(e)
            // Any exception moves on to the next queued task by recursion, and the failure is
            // logged only after that call returns.
            startNextDownload()
            PPLog.d(TAG, "Download failed. Because " + e.message)
        }
    }

    /**
     * 根据URL取消缓存下载
     *
     * @param url
     */
    fun cancelByUrl(url: String) {
        //如果当前就在下载，取消当前下载，继续执行下个任务
        if (currentTask?.url() == url) {
            // A URL matching the current task just advances to the next queued task.
            startNextDownload()
        } else {
            var task: CacheTask? = null
            for (queued in taskQueue) {
                if (queued.url() == url) {
                    task = queued
                    break
                }
            }
            // If no queued URL matched, task is null and ArrayDeque.remove(null) returns false,
            // leaving the queue unchanged.
            taskQueue.remove(task)
        }
    }

    /**
     * 停止缓存下载
     */
    fun cancelAll() {
        PPLog.d(TAG, "停止下载")
        taskQueue.clear()
        currentTask = null
    }

    /**
     * 缓存下载默认优先级
     *
     * @param task : 缓存下载
     */
    @JvmOverloads
    @Synchronized
    fun downloadUrlToCache(task: CacheTask, isPrioTask: Boolean = false) {
        PPLog.d(
            TAG,
            "downloadUrlToCache " + task.url() + " highPriority = " + isPrioTask + " 当前下载数量 " + taskQueue.size + " "
        )
        // Empty URLs and the URL of the current task are dropped without queuing.
        if (TextUtils.isEmpty(task.url())) return
        if (task.url() == currentTask?.url()) return
        var toLoad = true
        if (!taskQueue.isEmpty()) {
            val iterator = taskQueue.iterator()
            while (iterator.hasNext()) {
                val t = iterator.next()
                if (t.url() == task.url()) {
                    toLoad = false
                    break
                }
            }
        }
        // toLoad stays true only when no queued task has the same URL.
        if (toLoad) {
            if (task.callback() == null) {
                task.setCallback(DownloadCallbackAdapter())
            }
            if (isPrioTask) {
                taskQueue.addFirst(task)
            } else {
                taskQueue.addLast(task)
                // sortedWith is stable, so equal priorities keep their arrival order: queue [A(1)]
                // plus B(5) becomes [B, A]. The re-sort can also move a task pushed to the front
                // earlier behind higher priorities.
                val sorted = taskQueue.sortedWith(TaskPriorityComparator())
                taskQueue.clear()
                taskQueue.addAll(sorted)
            }
            PPLog.d(TAG, "downloadMap.put " + task.url() + task.path())
        } else if (isPrioTask) {
            var existDownloadTask: CacheTask? = null
            var iterator = taskQueue.iterator()
            while (iterator.hasNext()) {
                val queued = iterator.next()
                if (queued.url() == task.url()) {
                    existDownloadTask = queued
                    break
                }
            }
            existDownloadTask?.let {
                taskQueue.remove(it)
            }
            currentTask?.let {
                taskQueue.addFirst(it)
            }
            taskQueue.addFirst(task)
            downloading = false
        }
        if (!downloading) {
            startNextDownload()
        }
    }


    @JvmOverloads
    fun getCacheFileInPath(url: String?, directory: String = AppConfig.instance.resourceDir): File? {
        // The key is appended to the directory with no separator added, so the directory must end
        // with one.
        return if (TextUtils.isEmpty(url)) null else File(directory + getCacheKey(url))
    }


    /**
     * 根据key获取文件
     */
    @JvmOverloads
    fun getCacheFileByKey(url: String?, isGif: Boolean = false): File? {
        return getCacheFileInPath(url, AppConfig.instance.resourceDir)
    }

    @JvmOverloads
    fun hasCache(url: String?, isGif: Boolean = false): Boolean {
        // The flag is true when the URL is null or empty, and in that case the method returns
        // false.
        val valid = TextUtils.isEmpty(url)
        if (valid) return false
        val cacheFile = getCacheFileByKey(url, isGif)
        return cacheFile != null && cacheFile.exists()
    }

    @JvmOverloads
    fun hasCacheInPath(url: String?, directory: String = AppConfig.instance.resourceDir): Boolean {
        val valid = TextUtils.isEmpty(url)
        if (valid) return false
        val cacheFile = getCacheFileInPath(url, directory)
        return cacheFile != null && cacheFile.exists()
    }

    fun getCacheKey(url: String?): String? {
        return ""
    }
}
