package com.lorsalin.live.marquee

import android.os.Handler
import android.os.Looper
import com.dorrivo.log.PPLog
import unnamed.TrumpetEntity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Takes marquee messages from [BroadcastMsgCache] one at a time on a worker thread and hands each
 * to every attached [BroadcastListener] on the main thread, then waits [INTERVAL_MS] so one line
 * finishes scrolling before the next. When the cache runs empty, listeners get onIdle.
 */
class MsgLooper private constructor() {

    interface BroadcastListener {
        fun onTakeBroadcastMsg(data: TrumpetEntity)
        fun onIdle()
    }

    private val listeners = CopyOnWriteArrayList<BroadcastListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var thread: Thread? = null

    /** Pause between two messages, in ms; the marquee sets it to its scroll duration. */
    private var intervalMs = INTERVAL_MS

    fun setInterval(ms: Long) {
        intervalMs = ms
    }

    fun addListener(listener: BroadcastListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        startIfNeeded()
    }

    fun removeListener(listener: BroadcastListener) {
        listeners.remove(listener)
    }

    @Synchronized
    private fun startIfNeeded() {
        if (thread?.isAlive == true) return
        thread = Thread({ loop() }, "marquee-looper").apply {
            isDaemon = true
            start()
        }
    }

    private fun loop() {
        val cache = BroadcastMsgCache.getInstance()
        try {
            while (true) {
                if (cache.size() == 0) handler.post { listeners.forEach { it.onIdle() } }
                val msg = cache.takeFirst()
                handler.post { listeners.forEach { it.onTakeBroadcastMsg(msg) } }
                Thread.sleep(intervalMs)
            }
        } catch (e: InterruptedException) {
            PPLog.d(TAG, "looper stopped")
        }
    }

    companion object {
        private const val TAG = "-----MsgLooper"
        private const val INTERVAL_MS = 6500L

        @Volatile
        private var instance: MsgLooper? = null

        fun getInstance(): MsgLooper = instance ?: synchronized(MsgLooper::class.java) {
            instance ?: MsgLooper().also { instance = it }
        }
    }
}
