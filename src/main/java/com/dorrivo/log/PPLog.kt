package com.dorrivo.log

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The app's logger. Every line goes to android.util.Log and, once [init] has been given a
 * directory, is appended to that day's file `pplog_yyyyMMdd.log` there; the log uploader packs the
 * files whose name holds the requested date. Calls with one argument log under [DEFAULT_TAG].
 */
object PPLog {
    private const val DEFAULT_TAG = "PPLog"
    private const val MAX_LOG_CHARS = 4000

    private var logDir: String? = null
    private var isDebug = false
    private val writer = Executors.newSingleThreadExecutor { r -> Thread(r, "pplog-writer").apply { isDaemon = true } }
    private val lineTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val fileDate = SimpleDateFormat("yyyyMMdd", Locale.US)

    /** [dir] is where the day files are written (created when missing); null writes no file. */
    @JvmStatic
    fun init(context: Context?, debug: Boolean, dir: String?) {
        isDebug = debug
        logDir = dir
        dir?.let { File(it).mkdirs() }
    }

    @JvmStatic fun v(msg: Any?) = log(Log.VERBOSE, DEFAULT_TAG, msg)
    @JvmStatic fun v(tag: String?, msg: Any?) = log(Log.VERBOSE, tag, msg)
    @JvmStatic fun d(msg: Any?) = log(Log.DEBUG, DEFAULT_TAG, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg)
    @JvmStatic fun i(msg: Any?) = log(Log.INFO, DEFAULT_TAG, msg)
    @JvmStatic fun i(tag: String?, msg: Any?) = log(Log.INFO, tag, msg)
    @JvmStatic fun w(msg: Any?) = log(Log.WARN, DEFAULT_TAG, msg)
    @JvmStatic fun w(tag: String?, msg: Any?) = log(Log.WARN, tag, msg)
    @JvmStatic fun e(msg: Any?) = log(Log.ERROR, DEFAULT_TAG, msg)
    @JvmStatic fun e(tag: String?, msg: Any?) = log(Log.ERROR, tag, msg)

    /** Detailed lines (payment results, message contents): written like [d], only in a debug setup. */
    @JvmStatic fun detail(tag: String?, msg: Any?) { if (isDebug) log(Log.DEBUG, tag, msg) }

    private fun log(priority: Int, tag: String?, msg: Any?) {
        val t = tag ?: DEFAULT_TAG
        val text = when (msg) {
            is Throwable -> Log.getStackTraceString(msg).ifEmpty { msg.toString() }
            else -> msg.toString()
        }
        // Log cuts long lines, so they are printed in pieces.
        var start = 0
        do {
            val end = minOf(text.length, start + MAX_LOG_CHARS)
            Log.println(priority, t, text.substring(start, end))
            start = end
        } while (start < text.length)
        writeToFile(priority, t, text)
    }

    private fun writeToFile(priority: Int, tag: String, text: String) {
        val dir = logDir ?: return
        val now = Date()
        val line = synchronized(lineTime) { "${lineTime.format(now)} ${levelName(priority)}/$tag: $text\n" }
        val name = synchronized(fileDate) { "pplog_${fileDate.format(now)}.log" }
        writer.execute {
            try {
                File(dir).mkdirs()
                FileWriter(File(dir, name), true).use { it.write(line) }
            } catch (e: Exception) {
                Log.w(DEFAULT_TAG, "log file write failed: $e")
            }
        }
    }

    private fun levelName(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        else -> "E"
    }
}
