/*
 * Measures the device's download rate and reports it once per second to a Handler. startTimer
 * snapshots the total received byte count. On each tick a Timer thread takes the difference from
 * the previous snapshot, converts it to kilobytes rounded to one decimal, and sends it as message
 * what=1 with the value in obj. stopTimer cancels the timer. The companion holds a lazily created
 * shared instance and a static uid that the per-uid TCP readers pass to TrafficStats and the
 * /proc/uid_stat files.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.os.Handler
import android.os.Message
import android.util.Log
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

class TrafficMonitor : Serializable {

    private var context: Context
    private var lastRxBytes: Long = 0
    private var timer: Timer? = null
    private var handler: Handler
    /**
     * With TICK_LIMIT at 1 every tick reports. With 3, ticks 1, 4, 7… report, because a report
     * resets tickCount to 1 and other ticks count up to the limit.
     */
    private val TICK_LIMIT = 1
    private var tickCount = TICK_LIMIT


    constructor(context: Context, handler: Handler, uid: Int) {
        this.context = context
        this.handler = handler
        // The uid lives in the companion, so it is shared by all instances. The two-argument
        // constructor leaves it unchanged, at 0 unless set earlier.
        TrafficMonitor.uid = uid
    }

    constructor(context: Context, handler: Handler) {
        this.context = context
        this.handler = handler
    }


    companion object {
        private const val TAG = "TrafficBean"
        private const val NO_UID = -1
        var uid: Int = 0
        private var instance: TrafficMonitor? = null

        /**
         * Later calls return the first instance and ignore the context and handler they pass.
         */
        fun getInstance(context: Context, handler: Handler): TrafficMonitor? {
            if (instance == null) {
                instance = TrafficMonitor(context, handler)
            }
            return instance
        }

        /**
         * 用于返回从开机启动算起到现在所接收到的数据总量（General）
         */
        val totalRxBytes: Long
            get() = TrafficStats.getTotalRxBytes()

        /**
         * 用于返回从开机启动算起到现在所发送的数据总量（General）
         */
        val totalTxBytes: Long
            get() = TrafficStats.getTotalTxBytes()
    }


    fun getNoValue(): Long {
        return (-1).toLong()
    }

    /**
     * 用于返回从开机启动算起到现在所接收到的数据总量（TCP）
     *
     */
    private fun readTcpRxBytes(): Long {
        // If the platform has no per-uid statistics, this returns UNSUPPORTED without touching the
        // proc file.
        var rxBytes: Long = TrafficStats.getUidRxBytes(uid)
        if (rxBytes == TrafficStats.UNSUPPORTED.toLong()) {
            return TrafficStats.UNSUPPORTED.toLong()
        }

        Log.i(TAG, "$rxBytes ---1")

        var reader: RandomAccessFile? = null
        var start_tcp_bytes: Long

        try {
            reader = RandomAccessFile("/proc/uid_stat/$uid/tcp_rcv", "r")
            rxBytes = reader.readLine().toLong()

            start_tcp_bytes = rxBytes
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "FileNotFoundException: " + e.message)
            // A missing file yields UNSUPPORTED, while other read errors fall back to the
            // TrafficStats figure.
            start_tcp_bytes = TrafficStats.UNSUPPORTED.toLong()
        } catch (e: IOException) {
            Log.e(TAG, "IOException: " + e.message)
            e.printStackTrace()
            start_tcp_bytes = rxBytes
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                Log.w(TAG, "Close RandomAccessFile exception: " + e.message)
            }

        }

        Log.i("test", "$start_tcp_bytes--2")

        return start_tcp_bytes
    }

    /**
     * 用于返回从开机启动算起到现在所发送的数据总量（TCP）
     *
     */
    private fun readTcpTxBytes(): Long {
        var txBytes: Long = TrafficStats.getUidTxBytes(uid)
        if (txBytes == TrafficStats.UNSUPPORTED.toLong()) {
            return TrafficStats.UNSUPPORTED.toLong()
        }

        var reader: RandomAccessFile? = null
        val start_tcp_bytes: Long

        try {
            reader = RandomAccessFile("/proc/uid_stat/$uid/tcp_snd", "r")
            txBytes = reader.readLine().toLong()

            start_tcp_bytes = txBytes
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "FileNotFoundException: " + e.message)
            // The finally block still closes the reader before either early return completes.
            return TrafficStats.UNSUPPORTED.toLong()
        } catch (e: IOException) {
            Log.e(TAG, "IOException: " + e.message)
            e.printStackTrace()
            return txBytes
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                Log.w(TAG, "Close RandomAccessFile exception: " + e.message)
            }

        }

        return start_tcp_bytes
    }


    fun getRxSpeedKb(): Double {
        val rxBytes = totalRxBytes

        // The first call seeds the baseline so it reports 0.0 rather than everything received
        // since boot.
        if (lastRxBytes == 0L) {
            lastRxBytes = rxBytes
        }

        val diffBytes = rxBytes - lastRxBytes
        lastRxBytes = rxBytes

        // Example: a difference of 1536 bytes gives 1.5; one of 1100 bytes gives 1.074…, rounded
        // to 1.1. Over the one-second timer interval this is KB per second.
        return BigDecimal(diffBytes / 1024.0).setScale(1, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    /**
     * 返回本应用的uid，找不到包名时返回-1
     */
    fun getAppUid(): Int {
        try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            Log.e("应用ID", applicationInfo.uid.toString())
            return applicationInfo.uid
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returned when the package name cannot be resolved.
        return NO_UID
    }

    fun startTimer() {
        // Re-seeds the baseline so the first tick counts only bytes received since this start, not
        // since a previous stop.
        lastRxBytes = totalRxBytes

        // Cancels a running timer so repeated starts never leave two timers sending messages; the
        // null check below then always passes.
        timer?.let {
            it.cancel()
            timer = null
        }
        if (timer == null) {
            timer = Timer()
            // The task runs on the Timer's background thread. The first run comes after 1000 ms,
            // then one runs every 1000 ms. The Handler delivers each message on its own looper
            // with obj as a Double.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (tickCount == TICK_LIMIT) {
                        val msg = Message()
                        msg.what = 1
                        msg.obj = getRxSpeedKb()
                        handler.sendMessage(msg)
                        tickCount = 1
                    } else {
                        tickCount++
                    }
                }
            }, 1000, 1 * 1000)
        }
    }

    fun stopTimer() {
        timer?.let {
            it.cancel()
            // A cancelled java.util.Timer cannot accept new tasks, so clearing the field makes the
            // next startTimer build a fresh one.
            timer = null
        }
    }
}
