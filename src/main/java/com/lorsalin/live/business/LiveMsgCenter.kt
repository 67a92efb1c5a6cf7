/*
 * Collects incoming chat-room messages in a queue guarded by a lock. Once startReceiving is
 * called, it drains that queue every 500 ms in batches of at most 20 and posts each batch to
 * msgLiveData. Producers add messages from any thread, while the flush task runs on a two-thread
 * scheduler. stopReceiving cancels the timer and drops any queued messages. It also builds
 * outgoing message bodies and the sender User from UserConfig and hands them to the chat-room
 * engine.
 */
package com.lorsalin.live.business

import androidx.lifecycle.MutableLiveData
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgAtTextBody
import com.belderia.chatroom.protocol.msg.body.MsgBody
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.user.User
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.chatroom.DHNChatRoomEngine
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object LiveMsgCenter {
    private const val TAG = "LiveMsgCenter"
    private var pollFuture: ScheduledFuture<*>? = null
    private var started = false
    private val msgQueue = LinkedList<CustomMsg>()
    private val batchQueue = LinkedList<CustomMsg>()
    /**
     * Batches arrive through postValue, so observers receive them on the main thread. A batch
     * posted before the previous one is delivered can replace it.
     */
    val msgLiveData = MutableLiveData<List<CustomMsg>>()
    private val msgTimer: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

    fun createAtTextBody(
        sid: Long,
        sName: String,
        rid: Long,
        rName: String,
        content: String
    ): MsgAtTextBody {
        val msgAtTextBody = MsgAtTextBody()
        msgAtTextBody.sid = sid
        msgAtTextBody.rid = rid
        msgAtTextBody.sName = sName
        msgAtTextBody.rName = rName
        msgAtTextBody.content = content
        return msgAtTextBody
    }

    fun createNoticeBody(goodsId: String): MsgNoticeBody {
        val notice = MsgNoticeBody()
        notice.type = EnumNoticeType.ROOM_COMMON_UPGRADE_TICKET.code
        notice.goodsId = goodsId
        return notice
    }

    fun createUser(extra: String = ""): User {
        val user = User()
        // uid is asserted non-null, so calling this before a user id is set throws.
        user.id = UserConfig.uid!!
        user.name = UserConfig.username ?: ""
        user.portrait = UserConfig.avatar ?: ""
        user.gender = UserConfig.gender
        user.vip = UserConfig.vip
        user.extra = extra
        return user
    }

    fun addToQueue(msg: CustomMsg?) {
        if (msg == null) return
        synchronized(msgQueue) { msgQueue.offer(msg) }
    }

    fun sendMessage(targetId: String, content: MsgBody, sender: User = createUser()) {
        PPLog.d(TAG, "开始发送消息 targetId为:$targetId")
        DHNChatRoomEngine.instance.sendMessage(targetId, content, sender)
    }

    /**
     * This also locks the object itself, on top of the queue lock that addToQueue uses.
     */
    @Synchronized
    fun addMessage(msg: CustomMsg) {
        synchronized(msgQueue) { msgQueue.offer(msg) }
    }

    fun startReceiving() {
        PPLog.d(TAG, "开始接收聊天室消息")
        // Repeated calls while running return early, so only one flush task is ever scheduled.
        if (started) return
        started = true
        //启动定时器，定时将队列中的消息批量分发
        pollFuture = msgTimer.scheduleAtFixedRate(
            MessageFlushTask(), 500L, 500L, TimeUnit.MILLISECONDS
        )
    }

    fun stopReceiving() {
        PPLog.d(TAG, "停止接收聊天室消息")
        started = false
        pollFuture?.cancel(true)
        // Clearing under the queue lock keeps this from overlapping a flush that is copying
        // messages.
        synchronized(msgQueue) {
            batchQueue.clear()
            msgQueue.clear()
        }
    }

    class MessageFlushTask : Runnable {
        override fun run() {
            synchronized(msgQueue) {
                if (msgQueue.isEmpty()) return
                batchQueue.clear()
                // With 7 queued, all 7 form the batch and the queue empties. With 45 queued, the
                // first 20 go now and 25 wait for the next tick 500 ms later.
                if (msgQueue.size < 20) {
                    for (need in msgQueue) {
                        batchQueue.offer(need)
                    }
                    msgQueue.clear()
                } else {
                    repeat(20) {
                        batchQueue.offer(msgQueue.poll())
                    }
                }
                // Posts a copy, so clearing batchQueue on the next tick does not change the list
                // that observers hold.
                msgLiveData.postValue(batchQueue.toList())
            }
        }
    }
}
