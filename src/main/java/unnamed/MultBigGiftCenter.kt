package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

/**
 * The queue of big animations (gifts and rides) of the open live room. While the timer runs it
 * hands out one entry every PLAY_INTERVAL_MS through the message LiveData, so animations play one
 * after another.
 */
object MultBigGiftCenter {
    private const val PLAY_INTERVAL_MS = 3000L

    /** What the LiveData carries; a null data asks the observer to drop the queue. */
    class Holder(val data: LiveMsgBean?)

    val queue = LinkedList<LiveMsgBean>()
    private val messageLiveData = MutableLiveData<Holder?>()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            synchronized(queue) { queue.poll() }?.let { messageLiveData.value = Holder(it) }
            handler.postDelayed(this, PLAY_INTERVAL_MS)
        }
    }

    fun getMessageLiveData(): LiveData<Holder?> = messageLiveData

    fun getMessageQueue(): LinkedList<LiveMsgBean> = queue

    fun enqueue(bean: LiveMsgBean) {
        synchronized(queue) { queue.offer(bean) }
    }

    fun add(bean: LiveMsgBean) = enqueue(bean)

    fun startTimer() {
        if (running) return
        running = true
        handler.post(tick)
    }

    fun closeQueue() {
        running = false
        handler.removeCallbacks(tick)
        synchronized(queue) { queue.clear() }
    }
}
