package com.jalberex.video.chat.business.message.im

import android.os.Handler
import android.os.Looper
import com.jalberex.video.chat.business.message.vo.ChatEntity
import unnamed.OnRetractListener

/**
 * Counts down the messages that disappear after being read: each second [ChatEntity.leftSeconds]
 * drops by one, and at zero the listener is told to retract the message.
 */
class RetractManager {
    private val handler = Handler(Looper.getMainLooper())
    private val counting = HashMap<String, ChatEntity>()
    private var listener: OnRetractListener? = null

    private val tick = object : Runnable {
        override fun run() {
            val done = ArrayList<ChatEntity>()
            counting.values.forEach { entity ->
                entity.leftSeconds = entity.leftSeconds - 1
                if (entity.leftSeconds <= 0) done.add(entity)
            }
            done.forEach { entity ->
                counting.remove(entity.msgId)
                listener?.onRetract(entity)
            }
            if (counting.isNotEmpty()) handler.postDelayed(this, 1000L)
        }
    }

    fun setOnRetractListener(listener: OnRetractListener) {
        this.listener = listener
    }

    fun startCountDown(entity: ChatEntity) {
        handler.post {
            val wasIdle = counting.isEmpty()
            counting[entity.msgId] = entity
            if (wasIdle) handler.postDelayed(tick, 1000L)
        }
    }

    /** Whether the message still shows: one whose countdown never started (no revoke time) or still runs. */
    fun isCountingDown(entity: ChatEntity): Boolean = !entity.hasStartCountDown || counting.containsKey(entity.msgId)

    fun clear() {
        handler.removeCallbacks(tick)
        counting.clear()
    }
}
