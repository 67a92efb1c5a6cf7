package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Creates download tasks and fetches one file over HTTP(S) into its path. */
object DownloadEngine {

    fun getImpl(): DownloadEngine = this

    fun create(url: String): DownloadTask = DownloadTask(url)

    /** Writes to path.tmp first and renames it, so a broken download never leaves a partial file. */
    @Throws(IOException::class)
    fun download(task: DownloadTask) {
        val target = File(task.path)
        target.parentFile?.mkdirs()
        val tmp = File(task.path + ".tmp")
        val conn = URL(task.url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} for ${task.url}")
            conn.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
        } finally {
            conn.disconnect()
        }
        if (target.exists()) target.delete()
        if (!tmp.renameTo(target)) throw IOException("cannot move ${tmp.path} to ${target.path}")
    }
}
