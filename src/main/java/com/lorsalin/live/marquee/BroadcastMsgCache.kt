/*
 * A single shared, bounded deque of TrumpetEntity messages, created lazily under double-checked
 * locking. Producers add at the tail with putLast or at the head with putFirst, and a full deque
 * of 1000 gives up one item first. Consumers call takeFirst, which blocks until a message is
 * present.
 */
package com.lorsalin.live.marquee

import com.dorrivo.log.PPLog
import unnamed.TrumpetEntity
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque

class BroadcastMsgCache {

    companion object {
        private const val TAG = "-----BroadcastMsgCacheData"
        @Volatile private var instance: BroadcastMsgCache? = null
        private const val MAX_SIZE = 1000

        fun getInstance(): BroadcastMsgCache {
            // Reads the volatile field once into a local, so the common path takes no lock. The
            // second read inside synchronized stops two threads from each creating an instance.
            var instance = instance
            if (null == instance) {
                synchronized(BroadcastMsgCache::class.java) {
                    instance = BroadcastMsgCache.instance
                    if (null == instance) {
                        instance = BroadcastMsgCache()
                        BroadcastMsgCache.instance = instance
                    }
                }
            }
            return instance!!
        }
    }

    private val msgDeque: BlockingDeque<TrumpetEntity> = LinkedBlockingDeque(MAX_SIZE)

    fun putLast(trumpet: TrumpetEntity?) {
        PPLog.d(TAG, "putLast: $trumpet")
        trumpet ?: return
        // When full, the oldest head item is dropped, so the following putLast has room instead of
        // blocking.
        if (msgDeque.size >= MAX_SIZE) {
            msgDeque.takeFirst()
        }
        msgDeque.putLast(trumpet)
    }

    /** Puts a message at the head, so it is shown next. */
    fun putFirst(trumpet: TrumpetEntity) {
        // Here the tail is dropped instead, keeping the new head message and discarding the most
        // recently queued one.
        if (msgDeque.size >= MAX_SIZE) msgDeque.pollLast()
        msgDeque.putFirst(trumpet)
    }

    fun size(): Int = msgDeque.size

    /**
     * Blocks the calling thread while the deque is empty.
     */
    fun takeFirst(): TrumpetEntity {
        return msgDeque.takeFirst()
    }

}
