/*
 * Fans every call out to the registered chat-room backends and funnels their events back through
 * one relay listener to the app's listener, recording the latest connection status on the way.
 * Backends are added with addChatRoomImpl before init and connect, and connect throws when none
 * are registered. Each call works on a snapshot of the backend list, so a registration made during
 * a call doesn't disturb it.
 */
package com.quavalin.chatroom

import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgBody
import com.belderia.chatroom.protocol.msg.user.User
import com.dorrivo.log.PPLog
import com.quavalin.chatroom.vo.ConnectModel
import com.quavalin.chatroom.vo.ConnectionStatus
import com.quavalin.chatroom.vo.InitModel
import com.quavalin.chatroom.vo.toCustomMsg

/**
 * The chat-room facade the app talks to: it hands every call to the implementations added with
 * [addChatRoomImpl] and their events to the listener.
 */
class DHNChatRoomEngine private constructor() {

    /**
     * Guarded by this object's lock. Forwarding calls read it only through impls().
     */
    private val impls = ArrayList<ChatRoomImpl>()
    private var listener: DHNChatRoomListener? = null

    /** The last status reported by an implementation. */
    @Volatile
    var status: ConnectionStatus = ConnectionStatus.UNCONNECTED
        private set

    /**
     * Every backend receives this relay in init in place of the app's listener. When the app
     * listener is null, events are dropped, but status still updates.
     */
    private val relay = object : DHNChatRoomListener {
        override fun onPermissionDenied(errorType: Int) {
            listener?.onPermissionDenied(errorType)
        }

        override fun onLogin() {
            listener?.onLogin()
        }

        override fun onStatus(errorType: Int, status: ConnectionStatus) {
            this@DHNChatRoomEngine.status = status
            listener?.onStatus(errorType, status)
        }

        override fun receivedMessage(customMsg: CustomMsg) {
            listener?.receivedMessage(customMsg)
        }
    }

    /** Adds [impl] unless one of its class is already there. */
    @Synchronized
    fun addChatRoomImpl(impl: ChatRoomImpl): DHNChatRoomEngine {
        // Duplicates are judged by runtime class: a second instance of an already registered class
        // is ignored, and the first one stays.
        if (impls.none { it.javaClass == impl.javaClass }) impls.add(impl)
        return this
    }

    fun setChatRoomListener(listener: DHNChatRoomListener?): DHNChatRoomEngine {
        this.listener = listener
        return this
    }

    fun init(model: InitModel) {
        // With no backends registered this does nothing; connect is the call that fails in that
        // case.
        impls().forEach { it.init(model, relay) }
    }

    fun connect(model: ConnectModel) {
        val list = impls()
        if (list.isEmpty()) throw IllegalStateException("chat room engine not initialised")
        list.forEach { it.connect(model) }
    }

    fun exitChatRoom(roomId: String) {
        impls().forEach { it.exitChatRoom(roomId) }
    }

    /** Sends [content] to room [targetId] as a new message from [sender]. */
    fun sendMessage(targetId: String, content: MsgBody, sender: User) {
        sendCustomMessage(targetId, content.toCustomMsg(), sender)
    }

    fun sendCustomMessage(targetId: String, message: CustomMsg, sender: User) {
        // Mutates the caller's message by stamping sender and room on it. The same object then
        // goes to every backend.
        message.user = sender
        message.roomId = targetId
        PPLog.d(TAG, "send to $targetId: $message")
        impls().forEach { it.sendCustomMessage(targetId, message) }
    }

    fun logout() {
        impls().forEach { it.logout() }
    }

    /**
     * Copies the list under the lock, so forwarding calls iterate a snapshot while addChatRoomImpl
     * may run on another thread.
     */
    @Synchronized
    private fun impls(): List<ChatRoomImpl> = ArrayList(impls)

    companion object {
        private const val TAG = "DHNChatRoomEngine"

        // Kotlin's default lazy is synchronized, so the single engine is created once even when
        // first touched from several threads.
        @JvmStatic
        val instance: DHNChatRoomEngine by lazy { DHNChatRoomEngine() }
    }
}
