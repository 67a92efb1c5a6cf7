package com.quavalin.ppim.remote

import com.belderia.cloud.im.proto.AigIMMessage
import com.dorrivo.log.PPLog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import com.quavalin.ppim.utils.IMUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString as OkByteString

/**
 * The one-to-one IM connection: a WebSocket to the IM server.
 *
 * Wire format. [connect] gets the server's ws:// (or wss://) URL from the app, which takes it from
 * the IM hosts of its login answer. Every frame is a binary WebSocket message holding one protobuf
 * `AigIMMessage.AigMessage`; control bodies are UTF-8 JSON:
 *  - 1 LOGIN      client→server  sendUid=uid, body {"token":"<user token>","sysMsgVersion":N,"userMsgVersion":N}
 *  - 2 LOGIN_ACK  server→client  body {"code":0}; another code refuses the login (socket closed)
 *  - 3 SEND_ACK   server→client  msgId = the sent message's, body {"code":0,"msgVersion":N,"receiveTime":ms}
 *  - 4 RECV_ACK   client→server  msgId = a received message's whose needAck was set, body {}
 *  - 5 LOGOUT     client→server  body {}
 *  - 6 KICK       server→client  body {"code":N}: the session ended (e.g. signed in elsewhere)
 *  - any other cmd is an app message (2001 text, 2003 image, ... with an AigIMContent body):
 *    the client sends it as built (msgId, cmd, sendUid, receiver, body); the server answers with
 *    SEND_ACK, stamps msgVersion/receiveTime and pushes the same message to the receiver.
 */
class IMServiceProxy private constructor() {

    /** Receives the app messages the server pushes. */
    fun interface MessageListener {
        fun onMessage(message: AigIMMessage.AigMessage)
    }

    private val gson = Gson()
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).readTimeout(0, TimeUnit.MILLISECONDS).build()
    }
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "im-timer").apply { isDaemon = true } }
    private val pending = ConcurrentHashMap<String, Pair<IMTaskWrapper, ScheduledFuture<*>>>()

    private var socket: WebSocket? = null
    private var loginWrapper: AbstractLoginWrapper? = null
    private var messageListener: MessageListener? = null

    @Volatile
    var isLoggedIn = false
        private set

    fun setMessageListener(listener: MessageListener?) {
        messageListener = listener
    }

    /** Opens the connection and logs in as [uid]; the progress goes to [wrapper]. */
    @Synchronized
    fun connect(url: String, uid: Long, token: String, sysMsgVersion: Long, userMsgVersion: Long, wrapper: AbstractLoginWrapper) {
        close()
        loginWrapper = wrapper
        wrapper.onStatus(AbstractLoginWrapper.STATUS_CONNECTING)
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                wrapper.onStatus(AbstractLoginWrapper.STATUS_LOGGING_IN)
                val body = JsonObject().apply {
                    addProperty("token", token)
                    addProperty("sysMsgVersion", sysMsgVersion)
                    addProperty("userMsgVersion", userMsgVersion)
                }
                webSocket.send(control(CMD_LOGIN, IMUtils.getMID(), uid, body.toString()))
            }

            override fun onMessage(webSocket: WebSocket, bytes: OkByteString) {
                if (!isCurrent(webSocket)) return
                val message = try {
                    AigIMMessage.AigMessage.parseFrom(bytes.toByteArray())
                } catch (e: Exception) {
                    PPLog.e(TAG, "bad frame: $e")
                    return
                }
                handle(webSocket, uid, message)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (dropSocket(webSocket)) wrapper.onStatus(AbstractLoginWrapper.STATUS_NETWORK_ERROR)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                PPLog.e(TAG, "socket failure: $t")
                if (dropSocket(webSocket)) wrapper.onStatus(AbstractLoginWrapper.STATUS_NETWORK_ERROR)
            }
        })
    }

    private fun handle(webSocket: WebSocket, uid: Long, message: AigIMMessage.AigMessage) {
        when (message.cmd) {
            CMD_LOGIN_ACK -> {
                val code = code(message)
                isLoggedIn = code == 0
                if (code != 0) {
                    dropSocket(webSocket)
                    webSocket.close(1000, "login refused")
                }
                loginWrapper?.onStatus(code)
            }
            CMD_SEND_ACK -> {
                val entry = pending.remove(message.msgId) ?: return
                entry.second.cancel(false)
                val code = code(message)
                if (code == 0) entry.first.onSuccess(message) else entry.first.onFail(code)
            }
            CMD_KICK -> {
                val code = code(message)
                dropSocket(webSocket)
                webSocket.close(1000, "kicked")
                loginWrapper?.onStatus(if (code == 0) AbstractLoginWrapper.STATUS_NETWORK_ERROR else code)
            }
            else -> {
                if (message.needAck) webSocket.send(control(CMD_RECV_ACK, message.msgId, uid, "{}"))
                messageListener?.onMessage(message)
            }
        }
    }

    /** Sends the task's message; the outcome goes to the task (after at most [ACK_TIMEOUT_MS]). */
    fun send(task: IMTaskWrapper) {
        val ws = synchronized(this) { socket }
        if (ws == null || !isLoggedIn) {
            task.onFail(CODE_NOT_LOGGED_IN)
            return
        }
        val message = if (task.message.msgId.isNullOrEmpty()) task.message.toBuilder().setMsgId(IMUtils.getMID()).build() else task.message
        val timeout = timer.schedule({
            pending.remove(message.msgId)?.first?.onFail(CODE_TIMEOUT)
        }, ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        pending[message.msgId] = task to timeout
        if (!ws.send(OkByteString.of(*message.toByteArray()))) {
            pending.remove(message.msgId)?.let { it.second.cancel(false); task.onFail(CODE_NOT_LOGGED_IN) }
        }
    }

    /** Logs out and closes the connection. */
    @Synchronized
    fun logout(uid: Long) {
        socket?.send(control(CMD_LOGOUT, IMUtils.getMID(), uid, "{}"))
        close()
    }

    @Synchronized
    fun close() {
        isLoggedIn = false
        val old = socket ?: return
        socket = null
        old.close(1000, "closed")
        pending.values.forEach { it.second.cancel(false); it.first.onFail(CODE_NOT_LOGGED_IN) }
        pending.clear()
    }

    @Synchronized
    private fun isCurrent(webSocket: WebSocket) = socket === webSocket

    /** True when [webSocket] was the live connection. */
    @Synchronized
    private fun dropSocket(webSocket: WebSocket): Boolean {
        if (socket !== webSocket) return false
        socket = null
        isLoggedIn = false
        return true
    }

    private fun code(message: AigIMMessage.AigMessage): Int = try {
        gson.fromJson(message.body.toStringUtf8(), JsonObject::class.java)?.get("code")?.asInt ?: 0
    } catch (e: Exception) {
        -1
    }

    private fun control(cmd: Int, msgId: String, uid: Long, json: String): OkByteString {
        val message = AigIMMessage.AigMessage.newBuilder()
            .setMsgId(msgId)
            .setCmd(cmd)
            .setSendUid(uid)
            .setBody(ByteString.copyFromUtf8(json))
            .build()
        return OkByteString.of(*message.toByteArray())
    }

    companion object {
        private const val TAG = "IMServiceProxy"
        const val CMD_LOGIN = 1
        const val CMD_LOGIN_ACK = 2
        const val CMD_SEND_ACK = 3
        const val CMD_RECV_ACK = 4
        const val CMD_LOGOUT = 5
        const val CMD_KICK = 6
        const val CODE_NOT_LOGGED_IN = -1
        const val CODE_TIMEOUT = -2
        const val ACK_TIMEOUT_MS = 15_000L

        @get:JvmName("instanceValue")
        private val instance by lazy { IMServiceProxy() }

        @JvmStatic
        fun getInstance(): IMServiceProxy = instance
    }
}
