/*
 * Buffers incoming chat messages and hands them to observers registered per message type, in timed
 * batches on the main thread. receiveMessage filters out invalid or repeated remote messages and
 * appends the rest to a shared synchronized cache. startDispatch starts a background thread that
 * wakes every config.interval ms, takes one message, the whole cache or a leading chunk of it, and
 * posts that batch to the main-thread Handler. dispatchToObservers maps each message to a type
 * string and calls every observer registered under that string; a message whose type has no
 * observer is logged and dropped. stopDispatch interrupts the thread to end the loop.
 */
package com.jalberex.video.chat.live

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.LocalMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import unnamed.ListUtils

class MessageDispatcher @JvmOverloads constructor(
    private val config: DispatchConfig = DispatchConfig.createDefault()
) {
    private val tag = "MsgDispatchHelper"
    /**
     * Maps a type string to its observers; remote messages are looked up by their numeric msgType
     * written as a decimal string and local ones by their own msgType, so registration keys must
     * use the same form.
     */
    private val observersByType = ConcurrentHashMap<String, ArrayList<Observer<DispatcherMsgVo>>>()
    /**
     * Shared between callers of receiveMessage and the dispatch thread; compound steps such as
     * copy-then-clear run inside synchronized(msgCache) so no message is added between them.
     */
    private val msgCache = Collections.synchronizedList(
        ArrayList<DispatcherMsgVo>()
    )
    private var dispatchThread: Thread? = null
    /**
     * Holds the ids of accepted remote messages; it is emptied once it passes 200 entries, so a
     * repeat is caught only if its first copy arrived after the last clear.
     */
    private val receivedMsgIds = HashSet<String>()
    /**
     * Bound to the main looper, so every observer callback runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun addObserver(messageTypes: String, observe: Observer<DispatcherMsgVo>) {
        addObservers(ArrayList<String>(1).apply { add(messageTypes) }, observe)
    }

    fun removeObserver(observe: Observer<DispatcherMsgVo>) {
        // Walks every type entry, drops this observer from each list, and removes lists left empty
        // so the map keeps no key without observers.
        synchronized(observersByType) {
            val iterator = observersByType.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val values = entry.value
                val valuesIterator = values.iterator()
                while (valuesIterator.hasNext()) {
                    if (valuesIterator.next() == observe) {
                        valuesIterator.remove()
                    }
                }
                if (values.isEmpty()) {
                    iterator.remove()
                }
            }
            PPLog.i(tag, "removeObserver: $observersByType ")
        }
    }

    /**
     * Returns the live map rather than a copy, so any change the caller makes affects dispatch.
     */
    fun getObservers(): ConcurrentHashMap<String, ArrayList<Observer<DispatcherMsgVo>>> {
        return observersByType
    }

    fun receiveMessage(msg: DispatcherMsgVo) {
        if (!isLegalMessage(msg)) {
            PPLog.w(tag, "msg:$msg,isLegalMessage:false")
            return
        }
        PPLog.i(tag, "onReceiveMsg:$msg")
        synchronized(msgCache) {
            msgCache.add(msg)
        }
    }

    /**
     * Remote messages go through the id, type and duplicate checks; any other message passes only
     * if it is a LocalMsgVo.
     */
    private fun isLegalMessage(msg: DispatcherMsgVo): Boolean {
        return if (msg is RemoteMsgVo) {
            isRemoteMessageLegal(msg)
        } else {
            isLocalMessageLegal(msg)
        }
    }

    private fun isLocalMessageLegal(msg: DispatcherMsgVo): Boolean {
        if (msg is LocalMsgVo) {
            return true
        }
        return false
    }

    private fun isRemoteMessageLegal(msg: RemoteMsgVo): Boolean {
        val customMsg = msg.customMsg
        if (TextUtils.isEmpty(customMsg.msgId)) {
            PPLog.e(
                tag,
                "receivedMessage: isLegalMessage：msgId:" + customMsg.msgId
                        + ",userId:" + customMsg.user.id.toLong()
                        + " "
            )

            return false
        }
        val intType: Number = customMsg.msgType
        if (EnumMsgType.getEnum(intType.toInt()) == null) {
            PPLog.e(tag, "receivedMessage: messageType不存在：${intType.toInt()} ")
            return false
        }

        // The id is recorded only after the id and type checks pass, so a message rejected earlier
        // does not block a later valid copy with the same id.
        if (receivedMsgIds.add(customMsg.msgId).not()) {
            PPLog.e(tag, "receivedMessage: isLegalMessage：重复msgid:" + customMsg.msgId)
            return false
        }

        // Keep the duplicate-id set bounded
        if (receivedMsgIds.size > 200) {
            receivedMsgIds.clear()
        }
        return true
    }


    fun addObservers(
        messageTypes: List<String>,
        observe: Observer<DispatcherMsgVo>
    ) {
        if (messageTypes.isEmpty()) {
            return
        }
        val messagetIterator = messageTypes.iterator()
        while (messagetIterator.hasNext()) {
            val messageType = messagetIterator.next()
            var observerList = observersByType[messageType.toString()]
            // A type's list is created on first use; the contains() check keeps one observer from
            // being added twice under the same type.
            if (observerList == null) {
                observerList = ArrayList<Observer<DispatcherMsgVo>>()
                observersByType[messageType] = observerList
            }
            if (!observerList.contains(observe)) {
                observerList.add(observe)
            }
        }
        PPLog.i(tag, "addMessageObserver: $observersByType ")
    }

    fun clearMsgCache() {
        msgCache.let {
            synchronized(it) {
                it.clear()
            }
        }
    }

    fun clearObservers() {
        observersByType.clear()
        PPLog.w(tag, "clearObserver")
    }

    fun startDispatch() {
        PPLog.i(tag, "startDispatch")
        // Stopping first ends any running loop, so only one dispatch thread is held at a time.
        stopDispatch()
        dispatchThread = Thread { runDispatchLoop() }.also { it.start() }
    }

    fun stopDispatch() {
        if (dispatchThread != null) {
            PPLog.i(tag, "stopDispatch")
            // Interrupting makes the pending Thread.sleep throw, and the catch in runDispatchLoop
            // logs the exception before the thread ends.
            dispatchThread?.interrupt()
            dispatchThread = null
        }
    }

    private fun runDispatchLoop() {
        try {
            while (Thread.currentThread().isInterrupted.not()) {
                // Each tick waits config.interval ms, and batches are posted with a delay of
                // dispatchInterval minus interval; for example, the marquee config posts each
                // message 2800 - 50 = 2750 ms later.
                Thread.sleep(config.interval)

                if (msgCache.isEmpty()) continue

                when {
                    // With size 1, one message leaves the cache per tick, so the marquee config
                    // releases at most one message every 50 ms.
                    config.size == 1 && msgCache.isNotEmpty() -> {
                        val msg = ListUtils.removeFirstOrNull(msgCache) ?: continue
                        handler.postDelayed({
                            dispatchToObservers(listOf(msg))
                        }, config.dispatchInterval.minus(config.interval))
                    }

                    // A cache smaller than size is drained whole; the copy and the clear share one
                    // lock, so nothing added between them is lost.
                    msgCache.size < config.size -> {
                        val dispatchList = ArrayList<DispatcherMsgVo>().apply {
                            synchronized(msgCache) {
                                addAll(msgCache)
                                msgCache.clear()
                            }
                        }
                        handler.postDelayed({
                            dispatchToObservers(dispatchList)
                        }, config.dispatchInterval.minus(config.interval))
                    }

                    else -> {
                        // Otherwise a leading chunk is cut from the head: the subList view is
                        // copied and then cleared, and clearing the view removes those elements
                        // from msgCache itself.
                        val dispatchList = synchronized(msgCache) {
                            val temp = msgCache.subList(0, config.size - 1)
                            val copy = ArrayList(temp)
                            temp.clear()
                            copy
                        }
                        handler.postDelayed({
                            dispatchToObservers(dispatchList)
                        }, config.dispatchInterval.minus(config.interval))
                    }
                }
            }
        } catch (e: Exception) {
            PPLog.w(tag, "startDispatch,e:$e")
        }
    }

    private fun dispatchToObservers(list: List<DispatcherMsgVo>) {
        if (list.isEmpty()) {
            return
        }
        for (dispatcherMsg in list) {
            // Builds the lookup key: a remote type becomes its integer value as a string, a local
            // type is used as given, and any other message is skipped.
            val typeStr: String? = when (dispatcherMsg) {
                is RemoteMsgVo -> {
                    dispatcherMsg.customMsg.msgType.toInt().toString()
                }

                is LocalMsgVo -> {
                    dispatcherMsg.msgType
                }

                else -> {
                    PPLog.w(tag, "出现了未知的消息类型:$dispatcherMsg")
                    null
                }
            }
            typeStr ?: continue
            val observerList = observersByType[typeStr]
            if (observerList == null || observerList.isEmpty()) {
                PPLog.w(tag, "msgType:$typeStr,没有observer")
                continue
            }
            PPLog.i(tag, "dispatch,穿过所有过滤的消息:$dispatcherMsg")
            // Observers are called on a snapshot copied under the lock, so an observer that adds
            // or removes observers during onChanged does not disturb this loop.
            synchronized(observersByType) { ArrayList(observerList) }.forEach { observer ->
                observer.onChanged(dispatcherMsg)
            }
        }
    }
}
