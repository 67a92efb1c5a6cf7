/*
 * Connects to one chat room over a WebSocket. connect filters the usable addresses, and open tries
 * them in turn until one opens. onOpen then sends LOGIN, a successful LOGIN_ACK triggers JOIN, and
 * a successful JOIN_ACK reports CONNECTED. socket and room hold the current connection and are
 * replaced under the instance lock. OkHttp callbacks run on its own threads and check isCurrent
 * first, so events from a replaced or dropped socket are ignored. init must come before connect,
 * because the token and listener it stores feed LOGIN and every report.
 */
package com.quavalin.chatroom.self_study

import android.util.Base64
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.cloud.im.proto.AigIMMessage
import com.dorrivo.log.PPLog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import com.quavalin.chatroom.ChatRoomImpl
import com.quavalin.chatroom.DHNChatRoomListener
import com.quavalin.chatroom.vo.ConnectModel
import com.quavalin.chatroom.vo.ConnectionStatus
import com.quavalin.chatroom.vo.InitModel
import com.quavalin.ppim.utils.IMUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString as OkByteString

/**
 * The in-house chat room, over a WebSocket to the chat-room server.
 *
 * Wire format. The address is one of ConnectModel's hosts (the addresses the login answered with):
 * a ws:// or wss:// URL (http/https are turned into ws/wss, a bare host:port gets ws://), used as
 * given, path included; the hosts are tried in order until one opens. Every frame is a binary
 * WebSocket message holding one protobuf `AigIMMessage.AigMessage`; `cmd` says what it is,
 * `receiver` holds the room id, `sendUid` the user, and `body` is UTF-8 JSON:
 *  - 9001 LOGIN      client→server  sendUid=uid, body {"token":"<user token>","appVersion":"2.5.0"}
 *  - 9002 LOGIN_ACK  server→client  body {"code":0}; any other code: login refused, socket closed
 *  - 9003 JOIN       client→server  receiver=roomId, body {"roomId":1,"m1":"<base64 room key>","isOwner":false,"user":{User}}
 *  - 9004 JOIN_ACK   server→client  receiver=roomId, body {"code":0}; another code: not let in
 *  - 9005 LEAVE      client→server  receiver=roomId, body {}
 *  - 9006 MSG        both ways      receiver=roomId, msgId=CustomMsg.msgId, body = the CustomMsg as JSON
 *                                   {"msgId","msgType","body","user":{"id","name","portrait","gender","vip","grade","extra"},"roomId","extra","time"};
 *                                   the server stamps `time` and passes it to the room's other members
 *  - 9008 KICK       server→client  receiver=roomId, body {"code":N}: the user was removed from the room
 *  - 9010 LOGOUT     client→server  body {}
 * One socket serves one room: a new connect closes the previous socket.
 */
class SSChatRoomImpl : ChatRoomImpl {

    private val gson = Gson()
    /**
     * Pings every 30 s keep an idle socket alive and let dead ones fail. readTimeout 0 switches
     * the read timeout off, so a quiet room is not treated as a timeout.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).readTimeout(0, TimeUnit.MILLISECONDS).build()
    }
    /**
     * Set by init and empty until then; it goes into LOGIN unchanged.
     */
    private var token: String = ""
    private var listener: DHNChatRoomListener? = null
    /**
     * The live socket, or null after a close, a refused login or a final failure. It is compared
     * by identity to tell current callbacks from stale ones.
     */
    private var socket: WebSocket? = null
    /**
     * The room being joined. exitChatRoom and sendCustomMessage act only when its roomId matches
     * their target.
     */
    private var room: ConnectModel? = null

    override fun init(model: InitModel, listener: DHNChatRoomListener) {
        token = model.mToken
        this.listener = listener
    }

    @Synchronized
    override fun connect(model: ConnectModel) {
        // Closes any earlier socket first. Clearing the field makes that socket's late callbacks
        // fail isCurrent.
        closeSocket()
        room = model
        // toWsUrl returns null for addresses in other schemes, and those are dropped. If none
        // remain, the status goes straight to CONNECT_FAIL without opening anything.
        val hosts = model.hosts().mapNotNull { toWsUrl(it) }
        if (hosts.isEmpty()) {
            PPLog.e(TAG, "no chat room host")
            listener?.onStatus(0, ConnectionStatus.CONNECT_FAIL)
            return
        }
        listener?.onStatus(0, ConnectionStatus.CONNECTING)
        open(model, hosts, 0)
    }

    /**
     * Runs only under the instance lock, called from connect or from the failover in onFailure, so
     * the stored socket can't be overwritten concurrently.
     */
    private fun open(model: ConnectModel, hosts: List<String>, index: Int) {
        val url = hosts[index]
        PPLog.i(TAG, "connect room ${model.roomId} at $url")
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            // A per-socket flag: failover to the next address happens only if this socket never
            // opened.
            private var opened = false

            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened = true
                val login = JsonObject().apply {
                    addProperty("token", token)
                    addProperty("appVersion", model.appVersion)
                }
                // LOGIN is the first frame; JOIN waits for LOGIN_ACK in handle.
                webSocket.send(frame(CMD_LOGIN, model, login.toString()))
            }

            override fun onMessage(webSocket: WebSocket, bytes: OkByteString) {
                if (!isCurrent(webSocket)) return
                val message = try {
                    AigIMMessage.AigMessage.parseFrom(bytes.toByteArray())
                } catch (e: Exception) {
                    PPLog.e(TAG, "bad frame: $e")
                    return
                }
                handle(webSocket, model, message)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (isCurrent(webSocket)) {
                    dropSocket(webSocket)
                    listener?.onStatus(0, ConnectionStatus.UNCONNECTED)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (!isCurrent(webSocket)) return
                PPLog.e(TAG, "socket failure at $url: $t")
                // Example with three addresses: a failure of the first before it opens tries the
                // second. A failure of the third, or of any socket after it opened, ends the
                // attempt.
                if (!opened && index + 1 < hosts.size) {
                    // Re-checks under the lock, because connect or logout may have replaced the
                    // socket since the first check.
                    synchronized(this@SSChatRoomImpl) {
                        if (isCurrent(webSocket)) open(model, hosts, index + 1)
                    }
                    return
                }
                dropSocket(webSocket)
                // A socket that had opened reports a lost connection; one that never opened
                // reports a failed attempt.
                listener?.onStatus(0, if (opened) ConnectionStatus.UNCONNECTED else ConnectionStatus.CONNECT_FAIL)
            }
        })
    }

    private fun handle(webSocket: WebSocket, model: ConnectModel, message: AigIMMessage.AigMessage) {
        val body = message.body.toStringUtf8()
        when (message.cmd) {
            CMD_LOGIN_ACK -> {
                val code = code(body)
                // code() counts a missing code as 0, so an ACK whose body is {} is a success.
                if (code != 0) {
                    PPLog.w(TAG, "login refused $code")
                    // Clearing socket before close keeps this socket's onClosed from also
                    // reporting UNCONNECTED. The listener sees only CONNECT_FAIL with the server's
                    // code.
                    dropSocket(webSocket)
                    webSocket.close(1000, "login refused")
                    listener?.onStatus(code, ConnectionStatus.CONNECT_FAIL)
                    return
                }
                listener?.onLogin()
                val join = JsonObject().apply {
                    addProperty("roomId", model.roomId)
                    // m1 travels as Base64 without line breaks; a missing key is sent as "".
                    addProperty("m1", model.m1?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: "")
                    addProperty("isOwner", model.isOwner)
                    add("user", gson.toJsonTree(model.user))
                }
                webSocket.send(frame(CMD_JOIN, model, join.toString()))
            }
            CMD_JOIN_ACK -> {
                val code = code(body)
                // A refused join goes to onPermissionDenied, and no status change is reported.
                if (code == 0) listener?.onStatus(0, ConnectionStatus.CONNECTED) else listener?.onPermissionDenied(code)
            }
            CMD_MSG -> {
                val customMsg = try {
                    gson.fromJson(body, CustomMsg::class.java)
                } catch (e: Exception) {
                    PPLog.e(TAG, "bad message body: $e")
                    null
                } ?: return
                // Messages whose JSON has no roomId take the frame's receiver instead.
                if (customMsg.roomId == null) customMsg.roomId = message.receiver.toString()
                listener?.receivedMessage(customMsg)
            }
            // A kick reaches the listener through the same callback as a refused join, with the
            // code from the body.
            CMD_KICK -> listener?.onPermissionDenied(code(body))
            else -> PPLog.w(TAG, "unknown cmd ${message.cmd}")
        }
    }

    @Synchronized
    override fun exitChatRoom(roomId: String) {
        // Ignored when no room is held or when roomId names another room. The stored Long is
        // compared as its decimal string, so room 12345 matches "12345".
        val model = room ?: return
        if (model.roomId.toString() != roomId) return
        // LEAVE is queued before the close, and OkHttp sends queued messages ahead of the close
        // frame.
        socket?.send(frame(CMD_LEAVE, model, "{}"))
        closeSocket()
        room = null
    }

    @Synchronized
    override fun sendCustomMessage(targetId: String, message: CustomMsg) {
        val model = room
        val ws = socket
        // The message is dropped when there is no socket or room, or the target is another room,
        // and the caller is not told.
        if (model == null || ws == null || model.roomId.toString() != targetId) {
            PPLog.w(TAG, "not in room $targetId, message dropped")
            return
        }
        // Built here rather than with frame() so the message keeps its own msgId, with a new one
        // only when it has none. The whole CustomMsg is the JSON body.
        val frame = AigIMMessage.AigMessage.newBuilder()
            .setMsgId(message.msgId ?: IMUtils.getMID())
            .setCmd(CMD_MSG)
            .setSendUid(model.user?.id ?: 0L)
            .setReceiver(model.roomId)
            .setBody(ByteString.copyFromUtf8(gson.toJson(message)))
            .build()
        ws.send(OkByteString.of(*frame.toByteArray()))
    }

    @Synchronized
    override fun logout() {
        val model = room
        // LOGOUT is sent only while a room is held; the socket is closed and the room cleared
        // either way.
        if (model != null) socket?.send(frame(CMD_LOGOUT, model, "{}"))
        closeSocket()
        room = null
    }

    /**
     * Identity, not equality: a new socket to the same URL is still a different object.
     */
    @Synchronized
    private fun isCurrent(webSocket: WebSocket) = socket === webSocket

    @Synchronized
    private fun dropSocket(webSocket: WebSocket) {
        if (socket === webSocket) socket = null
    }

    /**
     * Called only under the instance lock, from connect, exitChatRoom and logout. socket is nulled
     * before close so this socket's later callbacks fail isCurrent and report nothing.
     */
    private fun closeSocket() {
        val old = socket ?: return
        socket = null
        old.close(1000, "closed")
    }

    /**
     * Each control frame gets a fresh msgId and carries the user's id (0 without a user) and the
     * room id as receiver.
     */
    private fun frame(cmd: Int, model: ConnectModel, json: String): OkByteString {
        val message = AigIMMessage.AigMessage.newBuilder()
            .setMsgId(IMUtils.getMID())
            .setCmd(cmd)
            .setSendUid(model.user?.id ?: 0L)
            .setReceiver(model.roomId)
            .setBody(ByteString.copyFromUtf8(json))
            .build()
        return OkByteString.of(*message.toByteArray())
    }

    /**
     * Reads the integer code field. {"code":3} gives 3 and {} gives 0, while a body Gson can't
     * read as an object with an integer code gives -1.
     */
    private fun code(json: String): Int = try {
        gson.fromJson(json, JsonObject::class.java)?.get("code")?.asInt ?: 0
    } catch (e: Exception) {
        -1
    }

    private fun toWsUrl(host: String): String? {
        val h = host.trim()
        val url = when {
            h.startsWith("ws://") || h.startsWith("wss://") -> h
            h.startsWith("http://") -> "ws://" + h.removePrefix("http://")
            h.startsWith("https://") -> "wss://" + h.removePrefix("https://")
            h.contains("://") -> return null
            else -> "ws://$h"
        }
        // OkHttp takes ws(s) URLs and maps them to http(s) itself.
        return url
    }

    /**
     * handle acts only on LOGIN_ACK, JOIN_ACK, MSG and KICK when they arrive; any other cmd is
     * logged and skipped.
     */
    companion object {
        private const val TAG = "SSChatRoomImpl"
        const val CMD_LOGIN = 9001
        const val CMD_LOGIN_ACK = 9002
        const val CMD_JOIN = 9003
        const val CMD_JOIN_ACK = 9004
        const val CMD_LEAVE = 9005
        const val CMD_MSG = 9006
        const val CMD_KICK = 9008
        const val CMD_LOGOUT = 9010
    }
}
