/*
 * Keeps one app-wide chat room connection: it initializes the chat room engine off the main
 * thread, joins and leaves rooms while tracking the current room id, sends messages, and passes
 * engine callbacks to every registered MessageDispatcher. The state shared by the public calls and
 * the nested ChatRoomListener is currentRoomId and dispatcherMap. A dispatcher's start and stop
 * follow its optional LifecycleOwner. The listener that clears the room id and feeds the
 * dispatchers is attached only in initImChatRoom, which returns early when there is no user token.
 */
package com.jalberex.video.chat.live

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgBody
import com.belderia.chatroom.protocol.msg.user.User
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.LocalMsgVo
import com.oblevo.lib_base.vo.SensitiveType
import com.quavalin.chatroom.DHNChatRoomEngine
import com.quavalin.chatroom.DHNChatRoomListener
import com.quavalin.chatroom.self_study.SSChatRoomImpl
import com.quavalin.chatroom.self_study.vo.SSInitModel
import com.quavalin.chatroom.vo.ConnectModel
import com.quavalin.chatroom.vo.ConnectionStatus
import com.quavalin.chatroom.vo.DHNLiveMessage
import com.quavalin.chatroom.vo.InitModel
import com.lorsalin.live.LiveGiftMsgFactory
import com.lorsalin.live.business.LiveHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BuriedPointManager
import unnamed.LiveState
import unnamed.SensitiveFilter
import unnamed.StatusChangeVo

object LiveManager {

    const val TAG = "LiveManager"

    /**
     * 当前的roomId
     */
    var currentRoomId:String? = null
        /**
         * Only this object, including ChatRoomListener, changes it: it is cleared on leave, on
         * permission denial and on an unconnected or failed status.
         */
        private set

    private fun buildUser(extra:String = ""): User {
        val user = User()
        // The `!!` throws when no uid is set, and joinChatRoom calls this outside its try block.
        user.setId(UserConfig.uid!!)
        user.setName(UserConfig.username ?: "")
        user.setPortrait(UserConfig.avatar ?: "")
        user.setGender(UserConfig.gender)
        user.setVip(UserConfig.vip)
        user.setExtra(extra)
        return user
    }

    /**
     * 初始化im聊天室
     */
    private fun initImChatRoom():Unit{
        PPLog.i(TAG, "初始化im聊天室")
        val engine = DHNChatRoomEngine.instance;
        val userToken = UserConfig.userToken

        // Returning here leaves the engine without an impl or a listener, so no callbacks will
        // reach the dispatchers.
        if (userToken.isNullOrBlank()) {
            PPLog.e(TAG, "initImChatRoom,userToken = $userToken")
            return
        }

        val impl = SSChatRoomImpl();
        val model: InitModel = SSInitModel();
        model.mContext = BMApplication.appContext!!
        model.mToken = userToken;

        // The impl and listener are attached before engine.init is called.
        engine.addChatRoomImpl(impl)
            .setChatRoomListener(ChatRoomListener())
        engine.init(model);

        PPLog.d(TAG, "自研 初始化结束");
    }

    /**
     * 异步初始化im聊天室
     */
    fun initImChatRoomAsync(){
        // Returns at once and is not tied to any lifecycle, so callers get no signal when init has
        // finished.
        GlobalScope.launch(Dispatchers.IO) {
            initImChatRoom()
        }
    }

    /**
     * 消息解析工厂
     */
    private val dispatcherMap = HashMap<MessageDispatcher,LifecycleOwner?>()

    /**
     * 添加一个消息解析工厂，页面使用
     * @param dispatchHelper MessageDispatcher
     */
    fun putDispatcher(dispatchHelper:MessageDispatcher,lifecycleOwner:LifecycleOwner? = null){
        dispatcherMap[dispatchHelper] = lifecycleOwner
        // Each call adds a new observer, and removeDispatcher does not detach it, so a later
        // destroy still calls stop and clear again.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Reads the owner's current state rather than the event, so ON_PAUSE, which drops
                // RESUMED back to STARTED, also calls startDispatch.
                if (source.lifecycle.currentState == Lifecycle.State.STARTED) {
                    dispatchHelper.startDispatch()
                }

                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    dispatchHelper.stopDispatch()
                    dispatchHelper.clearObservers()
                    dispatcherMap.remove(dispatchHelper)
                    PPLog.i(TAG, "putDispatcher,lifecycle destroy,map:$dispatcherMap")
                }
            }
        })

        // When an observer is added to an owner that is already RESUMED, the catch-up events run
        // while currentState is already RESUMED, so the observer never sees STARTED. This explicit
        // start covers that case.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED){
            dispatchHelper.startDispatch()
        }

        // With no owner, dispatching starts now and lasts until removeDispatcher or
        // logoutChatRoom.
        if (lifecycleOwner == null) {
            dispatchHelper.startDispatch()
            dispatcherMap[dispatchHelper] = null
        }
        PPLog.i(TAG, "putDispatcher,map:$dispatcherMap")
    }

    /**
     * 移除一个消息解析工厂，页面结束使用
     * @param dispatchHelper MessageDispatcher
     */
    fun removeDispatcher(dispatchHelper: MessageDispatcher){
        // stopDispatch runs even for a dispatcher that is not registered. Observers are cleared
        // only for registered ones.
        dispatchHelper.stopDispatch()
        if (dispatcherMap.containsKey(dispatchHelper)) {
            dispatchHelper.clearObservers()
            dispatcherMap.remove(dispatchHelper)
        }
        PPLog.i(TAG, "removeDispatcher,map:$dispatcherMap")
    }

    /**
     * 离开聊天室
     */
    fun leaveChatRoom(){
        PPLog.i(TAG, "调用退出聊天室exitChatRoom roomId为： $currentRoomId")
        val roomId = currentRoomId
        if (roomId.isNullOrBlank()){
            PPLog.w(TAG, "exitChatRoom，但是currentRoomId是$roomId")
            return
        }
        // Cleared before exitChatRoom, so the id is already null while the engine exits.
        currentRoomId = null
        DHNChatRoomEngine.instance.exitChatRoom(roomId)
    }

    /**
     * 加入聊天室
     */
    fun joinChatRoom(roomId: String, m1:String?){
        // A roomId made only of spaces is rejected here.
        if (roomId.trim().isEmpty()){
            PPLog.i(TAG, "roomId为空 return")
            return
        }
        if (m1 == null || m1.trim().isBlank()){
            PPLog.i(TAG, "m1为空 return")
            return
        }
        PPLog.i(TAG,"joinChatRoom: roomId:$roomId")

        // Any previous room is left first, even when it is the same roomId.
        currentRoomId?.let {
            if (!it.isBlank()){
                leaveChatRoom()
            }
        }
        // Set before connecting, so it names the requested room while the connection is pending;
        // onStatus clears it on UNCONNECTED or CONNECT_FAIL.
        currentRoomId = roomId

        val connectModel = ConnectModel()
        // toLong throws NumberFormatException for a non-numeric id, outside the try block.
        connectModel.roomId = roomId.toLong()
        connectModel.isOwner = false
        if (!m1.isNullOrBlank()) {
            // Input that is not valid Base64 throws IllegalArgumentException here, before the try
            // block.
            connectModel.m1 = Base64.decode(m1, Base64.NO_WRAP)
        }
        connectModel.primaryChatroomHost = UserConfig.primaryChatroomHost ?: ""
        connectModel.backupChatroomHosts = UserConfig.backupChatroomHosts
        connectModel.user = buildUser()
        connectModel.appVersion = "2.5.0"
        // Only exceptions from engine.connect are caught and logged.
        try {
            val engine = DHNChatRoomEngine.instance
            PPLog.d(TAG, "加入房间");
            engine.connect(connectModel)
        }catch (e:Exception){
            PPLog.e(TAG, "DHNChatRoomEngine.instance.connect----${e.message}")
        }
    }

    /**
     * 加入推流聊天室
     */
    fun joinPublishChatRoom(){
        val publishRoomId = UserConfig.crId
        // Both null and 0 count as having no own room.
        if (publishRoomId == null || publishRoomId == 0L){
            PPLog.w(TAG,"joinPublishChatRoom 失败，publishRoomId:$publishRoomId")
            return
        }

        val liveStatus = LiveHelper.playState
        // The user joins their own room only when not broadcasting or playing.
        if (liveStatus != LiveState.IDLE){
            PPLog.w(TAG,"joinPublishChatRoom 失败，在直播,liveStatus:$liveStatus")
            return
        }

        if (currentRoomId.isNullOrBlank()){
            // 如果当前没有聊天室，则退出聊天室
            leaveChatRoom()
        }
        // 加入自己的推流聊天室
        joinChatRoom(publishRoomId.toString(),UserConfig.crM1Encoded)
    }

    /**
     * 退出聊天室
     */
    fun logoutChatRoom(){
        val engine = DHNChatRoomEngine.instance;
        engine.logout();
        // The dispatchers are dropped without stopDispatch or clearObservers, and currentRoomId is
        // kept.
        dispatcherMap.clear()
    }

    /**
     * 发送消息
     * @param objectId 目标id
     * @param msgType int 消息类型
     * @param content MsgBody
     * @param sender User
     */
    fun sendCustomMsg(objectId: String, msgType:Int, content: MsgBody, sender: User = LiveGiftMsgFactory.createUser()){
        PPLog.d(TAG,"开始发送消息 targetId为:${objectId}")
        // The body and msgId come from DHNLiveMessage.obtain, and msgType comes from the caller.
        // When sender is omitted, createUser is called anew for each message.
        val baseMessage = DHNLiveMessage.obtain(content)
        val cm = CustomMsg()
        cm.body = baseMessage.body
        cm.user = sender
        cm.msgId = baseMessage.msgId
        cm.msgType = msgType
        DHNChatRoomEngine.instance.sendCustomMessage(objectId,cm,sender)
    }

    /**
     * 发送消息
     * @param objectId 目标id
     * @param content MsgBody
     * @param sender User
     */
    fun sendMsg(objectId: String, content: MsgBody, sender: User = LiveGiftMsgFactory.createUser()){
        PPLog.d(TAG,"开始发送消息 targetId为:${objectId},content:${content},sender:${sender}")
        DHNChatRoomEngine.instance.sendMessage(objectId, content,sender)
    }

    fun sendFilteredText(objectId: String, text: String) {
        // If the filter returns null, an empty text body is sent.
        val filterText: String? = SensitiveFilter.filter(SensitiveType.SENSITIVE_CHAT_ROOM.typeCode, text)
        sendMsg(objectId, LiveGiftMsgFactory.createTextBody(filterText ?: ""))
    }

    /***********************************聊天监听器********************************/
    class ChatRoomListener: DHNChatRoomListener {
        override fun onPermissionDenied(errorType: Int) {
            PPLog.i(TAG,"onPermissionDenied,errorCode:$errorType")
            // The room is forgotten without calling exitChatRoom, and each dispatcher gets a local
            // CHAT_ROOM_BANNED message carrying the error type.
            currentRoomId = null
            for (viewer in dispatcherMap) {
                viewer.key.receiveMessage(LocalMsgVo("CHAT_ROOM_BANNED", errorType))
            }
        }

        override fun onLogin() {
        }

        override fun onStatus(errorType: Int, status: ConnectionStatus) {
            PPLog.i(TAG,"onStatus,code:$errorType,status:$status")

            if (status == ConnectionStatus.UNCONNECTED || status == ConnectionStatus.CONNECT_FAIL) {
                currentRoomId = null
            }

            // Every status is passed on, CONNECTED included, before the connection is tracked.
            for (viewer in dispatcherMap) {
                viewer.key.receiveMessage(LocalMsgVo("CHAT_ROOM_STATUS_CHANGE",
                    StatusChangeVo(errorType,status)
                ))
            }

            if (status == ConnectionStatus.CONNECTED) {
                // A SHOW play state counts as a host connection; any other state counts as a
                // viewer connection.
                if (LiveHelper.playState == LiveState.SHOW) {
                    BuriedPointManager.track("chatroom_connected_host")
                }else{
                    BuriedPointManager.track("chatroom_connected_viewer")
                }
            }
        }

        override fun receivedMessage(customMsg: CustomMsg) {
            PPLog.i(TAG,"receivedMessage,customMsg:$customMsg")
            for (viewer in dispatcherMap) {
                // Each dispatcher gets its own DispatcherMsgVo, built from the same CustomMsg.
                viewer.key.receiveMessage(DispatcherMsgVo.createFromRemote(customMsg))
            }
        }

    }
}
