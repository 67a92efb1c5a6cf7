/*
 * Turns incoming IM protocol messages, online and offline, into stored chat rows and
 * conversation-list rows, and republishes both through LiveData. A received message first has its
 * version recorded and then passes the legality check. Next it is either stored
 * (preHandleChatEntity, saveMessage, insertOrUpdateMessageList, notifyChatEntity) or handled in
 * passing by handleMessageNotNeedSave. Offline sync is a loop: page-info rows of type 20 (system)
 * and 18 (user) describe version ranges, pullOffLineMsgIfNeed requests the newest pending page and
 * remembers the request in sysPullInfo or userPullInfo, and every offline batch marks pages pulled
 * and then calls pullOffLineMsgIfNeed again. Outgoing text and media entities are always stored
 * and published before ImDispatcher sends them. The DAOs, the LiveData fields, retractManager and
 * the registrar list are shared, process-wide state of this object.
 */
package com.jalberex.video.chat.business.message.im

import android.content.Context
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.cloud.im.proto.AigIMMessage
import com.belderia.cloud.im.proto.AigIMOffLine
import com.belderia.pepper.proto.ProfileInfoOuterClass
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.relationship.vo.ChatFromType
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.ChatHintRecord
import com.jalberex.video.chat.business.message.vo.GiftTakeRecordEntity
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.business.message.vo.MsgVersionPageInfoEntity
import com.jalberex.video.chat.business.message.vo.PhraseEntity
import com.jalberex.video.chat.business.mine.visitor.VisitorManager
import com.jalberex.video.chat.business.mine.vo.UserLevelEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.DBManager
import com.oblevo.lib_base.vo.SensitiveType
import com.jalberex.video.chat.util.SayHiManager
import com.jalberex.video.chat.util.UserEventHelper
import com.jalberex.video.chat.util.loguploader.LogUploader
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AppExecutors
import unnamed.BlockList
import unnamed.BriefProfileDao
import unnamed.ChatContentFormatter
import unnamed.ChatEnterRegistrar
import unnamed.ChatEntityFactory
import unnamed.ConversationEntity
import unnamed.ImClient
import unnamed.ImDispatcher
import unnamed.UploadParams
import unnamed.MessageConst
import unnamed.MessageConverter
import unnamed.MessageDao
import unnamed.MessageVersionPrefs
import unnamed.OnRetractListener
import unnamed.SensitiveFilter
import unnamed.TipConfig
import unnamed.reparseBody
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

object ChatCenter {

    /**
     * Only stored by setRefreshTime and returned by getRefreshTime; no other code here reads it.
     */
    private var refreshTime: Long = 0L

    /**
     * 系统消息(20)的离线拉取记录
     */
    private var sysPullInfo: PullInfo? = null

    /**
     * 用户消息(18)的离线拉取记录
     */
    private var userPullInfo: PullInfo? = null

    val imUnreadTag: String = "tag_im_unread"

    val csUnreadTag: String = "tag_cs_unread"

    /**
     * Every conversion between protocol messages, stored rows, version rows and page-info rows
     * goes through this field, so replacing it changes parsing everywhere in this object.
     */
    var converter: MessageConverter = MessageConverter

    val TAG: String = javaClass.simpleName

    /**
     * 300000 ms, five minutes. getChatEntities inserts a time separator wherever two neighbouring
     * messages are at least this far apart.
     */
    val TIME_OUT_MS: Int = 1000 * 60 * 5

    var cmdQueue: LinkedList<Int> = LinkedList()

    /**
     * Runs the retract countdowns. The listener set in the second init block marks a finished
     * entity as retracted, then persists and republishes it.
     */
    var retractManager: RetractManager = RetractManager()

    /**
     * Kotlin runs an object's property initializers and init blocks in textual order, so this
     * block runs before the DAO fields exist and only logs.
     */
    init {
        PPLog.d(TAG, "init")
    }

    var chatEntityLiveData: MutableLiveData<ChatEntity> = MutableLiveData()

    var chatUpdateLiveData: MutableLiveData<ChatEntity> = MutableLiveData()

    var newChatLiveData: MutableLiveData<ChatEntity> = MutableLiveData()

    /**
     * Posted by notifyMessageList with the rows built by getMessageList; clear posts null.
     */
    var messageListLiveData: MutableLiveData<List<MessageListEntity>> = MutableLiveData()

    //iM未读
    var badgeLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Posted from messageDao.getFollowCount(); with no DAO the posted value is null rather than 0.
     */
    var followCountLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Nullable; every use goes through ?., so with no DAO reads fall back to 0, null or an empty
     * list and writes are skipped. saveHelloMessage is the exception and fetches its own DAO.
     */
    var messageDao: MessageDao? = DBManager.getDao(MessageDao::class.java)

    private var briefProfileDao: BriefProfileDao? = DBManager.getDao(BriefProfileDao::class.java)

    /**
     * mainThread is used for single-message publishing, diskIO for the cleanup and sync jobs, and
     * networkIO for parsing offline batches.
     */
    var executors: AppExecutors = AppExecutors()

    /**
     * This runs after messageDao and briefProfileDao are assigned, so the first access to
     * ChatCenter already reads the conversation list and follow count from the database on the
     * calling thread.
     */
    init {
        notifyMessageList()
        notifyFollowCount()
        // Retract order: mark the entity retracted, then updateChatEntityAndNotify writes it,
        // publishes it and refreshes its conversation row.
        retractManager.setOnRetractListener(object : OnRetractListener {
            override fun onRetract(chatEntity: ChatEntity) {
                chatEntity.setMsgTypeRetract()
                updateChatEntityAndNotify(chatEntity)
                PPLog.d(TAG, "onMessageRetract $chatEntity")
            }
        })
    }

    /**
     * Filled by registerChat. Each registrar is removed again when its lifecycle owner is
     * destroyed, or by unregisterChat.
     */
    private val chatEnterRegistrars = ArrayList<ChatEnterRegistrar>()

    private fun notifyChatEnter(entity: ChatEntity) {
        for (registrar in chatEnterRegistrars) {
            registrar.onEnter(entity)
        }
    }

    /**
     * The source depends only on the msgId prefix. For example, "strategy-9abc" gives
     * CHAT_FROM_MATCH, while "strategy-1abc", any other id or null gives
     * CHAT_FROM_NEED_AFFIRM_AGAIN.
     */
    private fun getChatFromType(msgId: String? = null): ChatFromType {
        val type = if (msgId != null && msgId.startsWith("strategy-9")) {
            PPLog.d(TAG, "此消息来自匹配")
            ChatFromType.CHAT_FROM_MATCH
        } else {
            PPLog.d(TAG, "此消息需要确认来源")
            ChatFromType.CHAT_FROM_NEED_AFFIRM_AGAIN
        }
        return type
    }

    // 检查聊天关系是否存在 无就建立
    private fun checkAndCreateRelationShip(entity: ChatEntity) {
        // A conversation row is created only when none exists for this chat, so an existing source
        // type is never overwritten here.
        if ((messageDao?.countChatFrom(entity.chatWithId) ?: 0) == 0) {
            PPLog.d(TAG, "没有此人关系")
            val conversationEntity = ConversationEntity()
            conversationEntity.chatWithId = entity.chatWithId
            // If the chosen type has no code, the elvis return leaves without creating any row.
            conversationEntity.fromType = getChatFromType(entity.msgId).typeCode ?: return
            PPLog.d(TAG, "保存关系")
            messageDao?.insertConversation(conversationEntity)
        }
    }

    /**
     * Keeps the highest version per message type and cc. Example: with 10 stored, an incoming 9 is
     * ignored, while an incoming 10 or 11 rewrites the row through updateVersionEntity. When no
     * row exists, a new one is created.
     */
    private fun saveMessageVersion(message: AigIMMessage.AigMessage) {
        val entity = messageDao?.getVersionByTypeAndCc(message.type, message.cc.toString())
        if (entity != null && entity.msgVersion > message.msgVersion) {
            return
        }
        val versionEntity = if (entity != null) {
            converter.updateVersionEntity(entity, message)
            entity
        } else {
            converter.createVersionEntity(message)
        }
        messageDao?.insertMessageVersion(versionEntity)
        PPLog.d(TAG, "save message version $versionEntity")
    }

    /**
     * Receive time of the newest stored cmd 2011 row of this chat, or 0 when there is none.
     */
    private fun getLastGiftMessageTime(chatWithId: Long): Long {
        return messageDao?.getLastChatByCmd(chatWithId, 2011)?.receiveTime ?: 0L
    }

    /**
     * Sending is handed to ImDispatcher, so this returns before the request is written.
     */
    private fun sendPullOffMsg(message: AigIMMessage.AigMessage) {
        PPLog.d(TAG, "sendPullOffMsg $message ")
        ImDispatcher.dispatch { ImClient.send(message) }
    }

    /**
     * Handles messages that MessageConst.needSave rejects. Cmds 2004, 2084 and 2058 do their own
     * work and return. The listed group falls through to a LiveData publish without being stored,
     * and any other cmd is dropped.
     */
    private fun handleMessageNotNeedSave(message: AigIMMessage.AigMessage, offline: Boolean) {
        when (message.cmd) {
            2004 -> {
                // cmd 2004 is the one case here that still ends in a stored chat row: it writes a
                // follow record, republishes the follow count and then saves the message through
                // saveMessageAndNotify.
                messageDao?.insertFollowRecord(converter.toFollowEntity(message))
                notifyFollowCount()
                PPLog.d(TAG, "handleMessageNotNeedSave FOLLOW_MSG_CMD_VALUE ${message.msgId}")
                saveMessageAndNotify(converter.toChatEntity(message))
                return
            }
            2084 -> {
                val entity = converter.toChatEntity(message)
                val notify = entity.msg as? AigIMContent.MsgSyncResourceNotify
                // Only DIAMOND and VIP refresh types reach the event bus; any other type, or a msg
                // that is not MsgSyncResourceNotify, is just logged.
                if (notify != null && (notify.refreshResourceType
                            == AigIMContent.MsgSyncResourceNotify.ResourceType.DIAMOND.number
                            || notify.refreshResourceType
                            == AigIMContent.MsgSyncResourceNotify.ResourceType.VIP.number)
                ) {
                    LiveEventBus.get("event_on_receive_recharge_2084", ChatEntity::class.java).post(entity)
                }
                PPLog.i("刷新信息来了$entity  type=${notify?.refreshResourceType}  msg=$notify")
                return
            }
            2058 -> {
                val upload = converter.toChatEntity(message).msg as AigIMContent.MsgLogUpload
                // The upload starts only for a non-empty date, and the request carries a single
                // entry rebuilt with just that date.
                if (upload.date != null && upload.date != "") {
                    LogUploader.upload(
                        UploadParams(
                            true,
                            arrayListOf(AigIMContent.MsgLogUpload.newBuilder().setDate(upload.date).build())
                        )
                    )
                }
                return
            }
            // These cmds are converted and published on chatEntityLiveData with their online or
            // offline state, but are never written to the database.
            15, 2049, 2075, 2096, 2060, 2061, 2063, 2064, 2069, 2070, 2052, 2053, 2054, 2056, 2057 -> {
            }
            else -> return
        }
        val entity = converter.toChatEntity(message)
        entity.onLineState = if (offline) MessageConst.offlineState else MessageConst.onlineState
        notifyChatEntity(entity)
    }

    /**
     * Rebuilds one chat's conversation row. The stored row is loaded, or a blank one is created.
     * If the stored row is newer and shows a different message, nothing changes. Example: a row at
     * 2000 and a different message at 1500 is skipped, but an update of the very message the row
     * shows (same id and version) still applies. The badge is recounted from the database rather
     * than incremented, and the whole list is republished at the end.
     */
    private fun insertOrUpdateMessageList(entity: ChatEntity) {
        val listEntity = messageDao?.getMessageListByChat(entity.chatWithId) ?: MessageListEntity()
        if (listEntity.receiveTime > entity.receiveTime && !entity.isSameChatEntity(
                listEntity.chatWithId,
                listEntity.chatEntityMsgId,
                listEntity.chatEntityMsgVersion
            )
        ) {
            return
        }
        if (MessageConst.showInList(entity.cmd)) {
            listEntity.parseFromChatEntity(entity)
        } else {
            // This goes through getChatEntities, so its side effects happen here too: checkRetract
            // on each row and, for a chat with at most one message and no hint record, a stored
            // hint record.
            val list = getChatEntities(entity.chatWithId, null, 20)
                .filter { MessageConst.showInList(it.cmd) }
                .take(1)
            if (list.isNotEmpty()) {
                listEntity.parseFromChatEntity(list[0])
            }
        }
        // A default-type row becomes replied once the chat holds at least one received message.
        if (entity.chatSendType == MessageConst.chatSendTypeDefault) {
            if ((messageDao?.countReceivedMessages(entity.chatWithId) ?: 0) > 0) {
                listEntity.chatSendType = MessageConst.chatSendTypeReplied
            }
        }
        listEntity.badge = messageDao?.countUnread(entity.chatWithId) ?: 0
        // insertMessageList returns the row id; with no DAO the id becomes 0.
        listEntity.id = messageDao?.insertMessageList(listEntity) ?: 0L
        // Rows of the visitor account also forward a MsgUserVisitor payload to VisitorManager.
        if (listEntity.chatWithId == MessageConst.visitorUid) {
            val msg = entity.msg
            if (msg != null && msg is AigIMContent.MsgUserVisitor) {
                VisitorManager.getInstance()?.onReceiveVisitor(msg)
            }
        }
        PPLog.d(TAG, "insertOrUpdateMessageList $listEntity")
        notifyMessageList()
    }

    /**
     * All five conditions must hold: the message is not a repeat of a stored (sendUid, msgId), it
     * is addressed to the signed-in uid, the sender is not blocked, it is not an empty cmd 2003,
     * and a strategy message is allowed by UserConfig. Example: a strategy message while
     * isShowStrategy is false is rejected even if everything else passes.
     */
    private fun isLegalMessage(message: AigIMMessage.AigMessage): Boolean {
        val entity = messageDao?.findChatByUidAndMsg(message.sendUid, message.msgId)
        val isRepeatMsg = entity != null
        val isSendToCurrentUser = message.receiver == UserConfig.getUid()
        // A null block set, or an Error thrown while reading it, counts as not blocked.
        val block: Boolean? = try {
            BlockList.getBlockUids()?.contains(message.sendUid)
        } catch (e: ExceptionInInitializerError) {
            PPLog.e(e.toString())
            false
        } catch (e: Error) {
            PPLog.e(e.toString())
            false
        }
        val isBlock = block ?: false
        val isEmptyMsg = message.body == null && message.cmd == 2003
        val showStrategy = if (message.msgId.startsWith("strategy-")) {
            UserConfig.isShowStrategy()
        } else {
            true
        }
        val legal = !isRepeatMsg && isSendToCurrentUser && !isBlock && !isEmptyMsg && showStrategy
        PPLog.d(
            TAG,
            "isLegalMessage $legal sendUid ${message.sendUid}  msgId ${message.msgId} msgVersion ${message.msgVersion}" +
                    " isRepeatMsg $isRepeatMsg isSendToCurrentUser $isSendToCurrentUser isBlock $isBlock" +
                    " showStrategy $showStrategy isEmptyMsg $isEmptyMsg"
        )
        return legal
    }

    private fun checkRetract(entity: ChatEntity) {
        // A countdown is started once and persisted with leftSeconds reset to revokeSeconds.
        // Otherwise, an entity whose countdown has run out is marked retracted in memory only. Every
        // load through getChatEntities passes through here.
        if (entity.shouldStartCountDownForRetract()) {
            entity.leftSeconds = entity.revokeSeconds
            retractManager.startCountDown(entity)
            entity.hasStartCountDown = true
            updateChatEntityAndNotify(entity)
        } else if (!retractManager.isCountingDown(entity)) {
            entity.setMsgTypeRetract()
        }
    }

    /**
     * Each entity is set on the main thread with setValue in its own task, so active observers get
     * every entity in turn instead of only the last one, as postValue could give.
     */
    private fun notifyChatEntity(entity: ChatEntity) {
        executors.mainThread().execute { chatEntityLiveData.value = entity }
        PPLog.d(TAG, "notifyChatEntity $entity")
    }

    private fun notifyFollowCount() {
        followCountLiveData.postValue(messageDao?.getFollowCount())
    }

    /**
     * The badge is the sum of the row badges minus the visitor account's unread count, unless
     * UserConfig counts visitors in. Example: rows 3 and 2 with visitor unread 2 excluded give 5 -
     * 2 = 3. A row with chatWithId 0 adds nothing when its lastChatText is empty, which
     * getMessageList sets for every row.
     */
    private fun notifyIMBadge(list: List<MessageListEntity>?) {
        var visitorBadge = 0
        val total = list?.map { entity ->
            if (entity.chatWithId == 0L) {
                if (entity.lastChatText.isNullOrEmpty()) {
                    Log.i("notifyIMBadge", "${entity.badge}  ${entity.lastChatText}")
                    0
                } else {
                    entity.badge
                }
            } else {
                entity.badge
            }
        }?.sum() ?: 0
        if (!UserConfig.isVisitorBadgeIncluded()) {
            visitorBadge = messageDao?.countUnread(MessageConst.visitorUid) ?: 0
        }
        badgeLiveData.postValue(total - visitorBadge)
    }

    /**
     * Every unpulled page of this type whose range holds the version is marked pulled. The bounds
     * are inclusive and may be in either order: start 100 and end 50 both match version 75.
     */
    private fun updateMsgVersionPageInfoPullState(type: Int, version: Long) {
        PPLog.d(TAG, "updateMsgVersionPageInfoPullState $type $version")
        messageDao?.getPageInfos(type, false)?.forEach { entity ->
            if (version <= max(entity.startVersion, entity.endVersion)
                && version >= min(entity.startVersion, entity.endVersion)
            ) {
                entity.hasPull = true
                messageDao?.updatePageInfo(entity)
                PPLog.d(TAG, "updateMsgVersionPageInfoPullState update pull $entity")
            }
        }
        PPLog.d(
            TAG,
            "updateMsgVersionPageInfoPullState un pull sys count${messageDao?.countPageInfos(20, false)}" +
                    "user count ${messageDao?.countPageInfos(18, false)}"
        )
    }

    private fun updatePullStateByMessage(message: AigIMMessage.AigMessage) {
        PPLog.d(TAG, "updateMsgVersionPageInfoPullState $message")
        // Message type 1 maps to the system page stream 20, and every other type maps to the user
        // stream 18.
        updateMsgVersionPageInfoPullState(if (message.type == 1) 20 else 18, message.msgVersion)
    }

    /**
     * Adjusts an incoming entity before it is saved. The formatted text is only logged, and the !!
     * makes this throw if no application context is set. After the cmd-specific steps, any
     * strategy message gets a conversation row if its chat has none.
     */
    private fun preHandleChatEntity(entity: ChatEntity, offline: Boolean = false) {
        val text = ChatContentFormatter.format(BMApplication.getContext()!!, entity)
        entity.onLineState = if (offline) MessageConst.offlineState else MessageConst.onlineState
        Log.i("entity", "$text   ${entity.msg}")
        when (entity.cmd) {
            2002 -> {
                val multilive = entity.msg as AigIMContent.Multilive
                // A call message with mulAction 1 or 2 is stored already handled and read, so it
                // adds nothing to unread counts.
                if (multilive.mulAction == 1 || multilive.mulAction == 2) {
                    entity.msgStatus = MessageConst.msgStatusHandled
                    entity.readFlag = MessageConst.readFlagRead
                }
            }
            2023 -> {
                // Only offline cmd 2023 is rewritten into a cmd 2002 Multilive with mulAction 4,
                // the original call type and the partner as inviter. Its msg is then re-parsed
                // from that body. Online 2023 messages stay as they are.
                if (offline) {
                    val call = entity.msg as AigIMContent.MsgPhoneCall
                    entity.cmd = 2002
                    entity.body = AigIMContent.Multilive.newBuilder().setMulAction(4).setChatType(call.callType)
                        .setInviterUid(entity.chatWithId).build().toByteString()
                    entity.reparseBody(converter, 2002)
                }
            }
            2092 -> {
                // cmd 2092 and 2093 differ only in the flag passed to UserLevelEntity (false and
                // true). A body that fails to parse is logged and the message is still saved.
                try {
                    val detail = AigIMContent.LevelUpgradeTipsDetail.parseFrom(entity.body)
                    UserEventHelper.onLevelUpgrade(UserLevelEntity(false, detail))
                    PPLog.d("用户升级改版", "收到了cmd2092")
                } catch (e: Exception) {
                    e.printStackTrace()
                    PPLog.d("用户升级改版", "收到了cmd2092报错了")
                }
            }
            2093 -> {
                try {
                    val detail = AigIMContent.LevelUpgradeTipsDetail.parseFrom(entity.body)
                    UserEventHelper.onLevelUpgrade(UserLevelEntity(true, detail))
                    Log.i("entity", "$text   ${UserLevelEntity(true, detail).rewardsList}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (entity.msgId.startsWith("strategy-")) {
            PPLog.d(TAG, "来了新策略")
            checkAndCreateRelationShip(entity)
        }
    }

    /**
     * Removes all version rows of one type; resetMsgVersion calls it when the server resets a
     * stream.
     */
    private fun deleteMsgVersionEntity(type: Int) {
        messageDao?.deleteVersionsByType(type)
        PPLog.d(TAG, "deleteMsgVersionEntity $type")
    }

    /**
     * Removes all page-info rows of one page type, 18 or 20, so no pull is pending for that stream
     * afterwards.
     */
    private fun deleteMsgVersionPageEntity(type: Int) {
        messageDao?.deletePageInfoByCmd(type)
        PPLog.d(TAG, "deleteMsgVersionPageEntity $type")
    }

    fun deletePhrase(entity: PhraseEntity) {
        messageDao?.deletePhrase(entity)
    }

    /**
     * 删除超过[time]未联系的会话，置顶和保留账号除外
     */
    fun deleteTDAMessage(time: Long) {
        // The whole cleanup runs on the disk executor, so the method returns at once.
        executors.diskIO().execute {
            val list = getMessageList()
            if (list != null) {
                // A row is kept if it is pinned, belongs to the system or service account, or had
                // a message within [time] ms. Example: with time 3600000, a row last received two
                // hours ago is kept only if it is pinned or one of those two accounts.
                val keepIds = list.filter { entity ->
                    entity.topFlag == 1
                            || entity.chatWithId == MessageConst.systemUid
                            || entity.chatWithId == MessageConst.serviceUid
                            || System.currentTimeMillis() - entity.receiveTime < time
                }.map { it.chatWithId }
                keepIds.size
                messageDao?.deleteMessageListExcept(keepIds)
            }
            // This second pass exempts pinned rows and the system and service accounts. Any other
            // remaining row with no message in
            // the last 24 h (86400000 ms) is deleted with its messages. Notification is deferred
            // to the single call below.
            getMessageList()?.forEach { entity ->
                if (entity.chatWithId != MessageConst.systemUid
                    && entity.chatWithId != MessageConst.serviceUid
                    && entity.topFlag != 1
                ) {
                    if (messageDao?.countChatsAfter(
                            entity.chatWithId,
                            System.currentTimeMillis() - 86400000
                        ) == 0
                    ) {
                        deleteMessageList(entity, false)
                    }
                }
            }
            // One republish after both passes, because the per-row deletes ran with notify false.
            notifyMessageList()
            PPLog.d("ChatCenter", "deleteTDAMessage${list?.size}")
        }
    }

    /**
     * For each stream with a pending page, a pull request is built (request cmd 23 for system, 21
     * for user) and recorded as PullInfo before it is sent. A reply with the same msgId can then
     * mark that page pulled. Each call replaces the earlier PullInfo of that stream, and the same
     * page is requested again until it is marked.
     */
    fun pullOffLineMsgIfNeed() {
        val maxSysVersionInfo = messageDao?.getLatestPageInfo(false, 20)
        val maxUserVersionInfo = messageDao?.getLatestPageInfo(false, 18)
        PPLog.d(
            TAG,
            "pullOffLineMsgIfNeed maxSysVersionInfo $maxSysVersionInfo maxUserVersionInfo $maxUserVersionInfo"
        )
        if (maxSysVersionInfo != null) {
            val pullMsg = converter.createPullMessage(maxSysVersionInfo, 23)
            try {
                PPLog.d(TAG, "MsgVersionPageInfo Entity $maxSysVersionInfo AigIMMessage.AigMessage $pullMsg")
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
            sysPullInfo = PullInfo(20, maxSysVersionInfo.startVersion, pullMsg.msgId)
            sendPullOffMsg(pullMsg)
        }
        if (maxUserVersionInfo != null) {
            val pullMsg = converter.createPullMessage(maxUserVersionInfo, 21)
            try {
                PPLog.d(TAG, "MsgVersionPageInfo Entity $maxUserVersionInfo AigIMMessage.AigMessage $pullMsg")
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
            userPullInfo = PullInfo(18, maxUserVersionInfo.startVersion, pullMsg.msgId)
            sendPullOffMsg(pullMsg)
        }
    }

    /**
     * Each stored row has its msg parsed from its body before it is returned.
     */
    fun getAllChatEntities(): List<ChatEntity>? {
        return messageDao?.getAllChatEntities()?.map { entity ->
            converter.parseBody(entity)
            entity
        }
    }

    /**
     * Rebuilds the chat's conversation row from its newest stored message; if the chat has no
     * messages, nothing changes.
     */
    fun updateMessageListByUid(uid: Long) {
        messageDao?.getLastChatEntity(uid)?.let { entity ->
            converter.parseBody(entity)
            insertOrUpdateMessageList(entity)
        }
    }

    fun updatePhrase(entity: PhraseEntity) {
        messageDao?.updatePhrase(entity)
    }

    /**
     * Registering the same registrar twice adds it twice, and each unregister removes one entry. A
     * registrar without a lifecycle owner stays until unregisterChat is called.
     */
    fun registerChat(chatEnterRegistrar: ChatEnterRegistrar) {
        chatEnterRegistrars.add(chatEnterRegistrar)
        chatEnterRegistrar.getLifecycleOwner()?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregisterChat(chatEnterRegistrar)
                }
            }
        })
    }

    /**
     * cmd 8 resets the user streams (version types 0 and 2, page type 18, stored user version 0).
     * cmd 9 resets the system stream (version type 1, page type 20, stored system version 0). Any
     * other cmd changes nothing.
     */
    fun resetMsgVersion(aigMessage: AigIMMessage.AigMessage) {
        PPLog.d(TAG, "resetMsgVersion ${aigMessage.cmd} msgId ${aigMessage.msgId}")
        when (aigMessage.cmd) {
            8 -> {
                deleteMsgVersionEntity(0)
                deleteMsgVersionEntity(2)
                deleteMsgVersionPageEntity(18)
                MessageVersionPrefs.getInstance().setUserVersion(0L)
            }
            9 -> {
                deleteMsgVersionEntity(1)
                deleteMsgVersionPageEntity(20)
                MessageVersionPrefs.getInstance().setSysVersion(0L)
            }
        }
    }

    /**
     * The stored row of the same id, if any, is handed to mergeDataFromDao on the incoming entity
     * before that entity is inserted.
     */
    fun saveBriefProfile(briefProfileEntity: BriefProfileEntity) {
        briefProfileDao?.getProfile(briefProfileEntity.id)?.let { entity ->
            briefProfileEntity.mergeDataFromDao(entity)
        }
        briefProfileDao?.insert(briefProfileEntity)
        PPLog.d(TAG, "briefProfileEntity $briefProfileEntity")
    }

    /**
     * Loads up to [count] messages of one chat and builds the display list. A null or 0
     * receiveTime queries with Long.MAX_VALUE, otherwise with the given time. Each row is inserted
     * at index 0, so the result is in reverse DAO order, with time separators, system tips and a
     * one-time hint mixed in. With no DAO the result is empty.
     */
    fun getChatEntities(uid: Long, receiveTime: Long?, count: Int): List<ChatEntity> {
        val list = ArrayList<ChatEntity>()
        val queryTime = if (receiveTime == null || receiveTime == 0L) Long.MAX_VALUE else receiveTime
        var lastTime = if (receiveTime == null || receiveTime == 0L) 0L else receiveTime
        messageDao?.getChatEntities(uid, queryTime, count)?.let { result ->
            val fewMessages: Boolean
            if (result.isNotEmpty()) {
                fewMessages = result.size <= 1
                result.forEach { entity ->
                    converter.parseBody(entity)
                    PPLog.d(TAG, "getChatEntices$entity")
                    checkRetract(entity)
                    if (entity.sendStatus == MessageConst.sendStatusSending) {
                        // A row loaded while still marked sending is shown as failed; only this
                        // in-memory copy is changed.
                        entity.sendStatus = MessageConst.sendStatusFail
                    }
                    if (lastTime == 0L) {
                        list.add(0, entity)
                    } else {
                        // 两条消息间隔过长时插入时间
                        if (lastTime - entity.receiveTime >= TIME_OUT_MS) {
                            list.add(0, createTimeEntity(lastTime))
                        }
                        list.add(0, entity)
                    }
                    if (isShowSystemTip(entity)) {
                        // Index 1 places the tip right after the row just added at index 0.
                        list.add(1, createSystemTipEntity())
                    }
                    lastTime = entity.receiveTime
                }
                // When no stored message is older than the last row handled, a time header goes at
                // the very top. With no DAO the count is null, so nothing is added.
                if (messageDao?.countEarlier(uid, lastTime) == 0) {
                    list.add(0, createTimeEntity(lastTime))
                }
            } else {
                PPLog.d(TAG, "getChatEntices没有查询到消息")
                fewMessages = true
            }
            // The hint appears only for a null receiveTime, not for 0, and only when the page had
            // at most one row. The stored hint record then keeps it from ever being added again
            // for this uid.
            if (fewMessages && receiveTime == null) {
                if (messageDao?.countHints(uid) == 0) {
                    val entity = ChatEntity().apply {
                        msgFromType = MessageConst.msgFromTypeHint
                    }
                    list.add(0, entity)
                    messageDao?.insertHint(ChatHintRecord(uid, 1))
                }
            }
        }
        return list
    }

    /**
     * Fields are copied into a BriefProfileEntity and go through saveBriefProfile, so stored data
     * is merged in the same way.
     */
    fun saveProfileInfo(profileInfo: ProfileInfoOuterClass.ProfileInfo) {
        val entity = BriefProfileEntity().apply {
            id = profileInfo.uid
            avatar = profileInfo.avatar
            username = profileInfo.username
            gender = profileInfo.gender
            vip = profileInfo.vip
            language = profileInfo.language
            greetStatus = profileInfo.greetStatus
            country = profileInfo.country
            age = profileInfo.age
            labelList = profileInfo.labelsList
        }
        saveBriefProfile(entity)
    }

    /**
     * Lookup by msgId alone, with the body parsed into msg.
     */
    fun getChatEntity(msgId: String): ChatEntity? {
        return messageDao?.findChatByMsgId(msgId)?.let { entity ->
            converter.parseBody(entity)
            entity
        }
    }

    /**
     * The list is republished because getMessageList attaches each row's profile.
     */
    fun saveBriefProfiles(briefProfileEntity: List<BriefProfileEntity>) {
        mergeAndSaveBriefProfiles(briefProfileEntity)
        notifyMessageList()
        PPLog.d(TAG, "briefProfileEntity $briefProfileEntity")
    }

    fun saveGiftTakeRecord(chatWithId: Long, time: Long) {
        messageDao?.insertGiftTakeRecord(GiftTakeRecordEntity(chatWithId, time))
    }

    /**
     * A strategy message whose (chatWithId, msgId) is already stored is dropped. Otherwise the row
     * is inserted, its id taken from the insert (kept as is with no DAO), the conversation row
     * rebuilt and the entity published, in that order.
     */
    fun saveMessage(chatEntity: ChatEntity) {
        if (chatEntity.msgId.startsWith("strategy-")) {
            if (messageDao?.findChatByUidAndMsg(chatEntity.chatWithId, chatEntity.msgId) != null) {
                return
            }
        }
        if (chatEntity.strategy != null && chatEntity.msgId.startsWith("strategy-")) {
            Analytics.report(
                "strategy_local",
                System.currentTimeMillis().toString(),
                chatEntity.msgId,
                Gson().toJson(chatEntity)
            )
        }
        chatEntity.id = messageDao?.insertChat(chatEntity) ?: chatEntity.id
        insertOrUpdateMessageList(chatEntity)
        notifyChatEntity(chatEntity)
        PPLog.d(TAG, "saveMessage $chatEntity")
    }

    /**
     * Same path as saveMessage plus one more log line; both publish the entity.
     */
    fun saveMessageAndNotify(chatEntity: ChatEntity) {
        saveMessage(chatEntity)
        PPLog.d(TAG, "saveMessageAndNotify $chatEntity")
    }

    fun getFollowCount(): Int {
        return messageDao?.getFollowCount() ?: 0
    }

    /**
     * The conversation row gets the given type, or CHAT_FROM_DEFAULT, only when none exists. The
     * greeting text is stored as cmd 2009 with send status success and is not passed to ImClient
     * here. Greet status 2 is then written to the profile table and to SayHiManager.
     */
    fun saveHelloMessage(context: Context, chatWithId: Long, type: ChatFromType? = null) {
        val typeCode = type?.typeCode ?: ChatFromType.CHAT_FROM_DEFAULT.typeCode
        val dao = DBManager.getDao(MessageDao::class.java)
        if (dao.countChatFrom(chatWithId) == 0) {
            val conversationEntity = ConversationEntity().apply {
                this.chatWithId = chatWithId
                fromType = typeCode
            }
            dao.insertConversation(conversationEntity)
        }
        UserEventHelper.addSayHelloCount(1)
        val string = context.resources.getString(R.string.chat_say_hello)
        saveTxtMessage(string, chatWithId, true, MessageConst.sendStatusSuccess, 2009)
        briefProfileDao?.updateGreetStatus(2, chatWithId)
        SayHiManager.setSayHiState(chatWithId, 2)
        PPLog.d(TAG, "save Hello message,chatWithId:$chatWithId")
    }

    fun getGreetStatus(id: Long): Int {
        return briefProfileDao?.getGreetStatus(id) ?: 0
    }

    /**
     * True when the DAO counts at least one received message from this uid; false with no DAO.
     */
    fun hasReceivedMessage(vid: Long): Boolean {
        val size = messageDao?.countReceivedMessages(vid) ?: 0
        return size > 0
    }

    fun getChatCount(): Int {
        return messageDao?.getChatCount() ?: 0
    }

    /**
     * Blank content yields an entity that is neither stored nor sent but is still returned. With
     * send false the entity is stored as already sent. With send true, filtered text that differs
     * from the original is sent as a separate entity while the stored row keeps the original text.
     */
    fun sendTxtMessage(content: String, chatWithId: Long, send: Boolean = true): ChatEntity {
        val entity = createChatEntity(2001, chatWithId)
        entity.msg = AigIMContent.MsgTxt.newBuilder().setContent(content).build()
        entity.body = entity.msg?.toByteString()
        if (!content.isBlank()) {
            if (!send) {
                entity.sendStatus = MessageConst.sendStatusSuccess
            }
            saveMessageAndNotify(entity)
            if (send) {
                val filtered = SensitiveFilter.filter(content) ?: content
                if (filtered != content) {
                    // 本地保留原文，发送过滤后的内容
                    val healthy = createChatEntity(2001, chatWithId)
                    healthy.msg = AigIMContent.MsgTxt.newBuilder().setContent(filtered).build()
                    healthy.body = healthy.msg?.toByteString()
                    sendHealthyMessage(entity, healthy)
                } else {
                    sendMessage(entity)
                }
                PPLog.d(TAG, "send txt Message $entity")
            }
        }
        return entity
    }

    /**
     * Last value given to setRefreshTime, 0 before any call.
     */
    fun getRefreshTime(): Long = refreshTime

    /**
     * The wire message is converted from [healthy], while ImClient.send gets [chatEntity], the
     * stored row, together with it.
     */
    fun sendHealthyMessage(chatEntity: ChatEntity, healthy: ChatEntity) {
        chatEntity.needAck = true
        chatEntity.pushMark = 1
        PPLog.detail(TAG, "sendMessage $chatEntity")
        val message = converter.toAigMessage(healthy)
        ImDispatcher.dispatch { ImClient.send(message, chatEntity) }
    }

    /**
     * Rows with the same chatWithId after the first are dropped. Each row gets an empty
     * lastChatText and the joined profile, last message and source type. The result is never null;
     * with no DAO it is an empty list.
     */
    fun getMessageList(): List<MessageListEntity>? {
        val list = ArrayList<MessageListEntity>()
        val entities = messageDao?.getMessageList()
            ?.distinctBy { it.messageListEntity.chatWithId }
            ?.toMutableList()
        entities?.map { entity ->
            entity.messageListEntity.lastChatText = ""
            entity.messageListEntity.profile = entity.profileEntity
            entity.messageListEntity.lastChatEntity = entity.lastChatEntity
            entity.messageListEntity.chatFrom = entity.chatFrom?.fromType
            list.add(entity.messageListEntity)
        }
        return list
    }

    /**
     * Unlike sendTxtMessage there is no blank check: the cmd 2060 entity is always stored and,
     * with send true, sent.
     */
    fun sendMatchTxtMessage(content: String, chatWithId: Long, send: Boolean = true): ChatEntity {
        val entity = createChatEntity(2060, chatWithId)
        entity.msg = AigIMContent.MsgMultiliveTxt.newBuilder().setContent(content).build()
        entity.body = entity.msg?.toByteString()
        saveMessageAndNotify(entity)
        if (send) {
            sendMessage(entity)
            PPLog.d(TAG, "send mathc txt Message $entity")
        }
        return entity
    }

    /**
     * The wire message is converted when this is called, so later changes to the entity do not
     * reach it.
     */
    fun sendMessage(chatEntity: ChatEntity) {
        chatEntity.needAck = true
        chatEntity.pushMark = 1
        PPLog.detail(TAG, "sendMessage $chatEntity")
        val message = converter.toAigMessage(chatEntity)
        ImDispatcher.dispatch { ImClient.send(message, chatEntity) }
    }

    fun getPhrases(): List<PhraseEntity>? {
        return messageDao?.getPhrases(UserConfig.getUidOrNull() ?: 0L)
    }

    fun getGreetStatusLiveData(uid: Long): LiveData<Int>? {
        return briefProfileDao?.getGreetStatusLiveData(uid)
    }

    /**
     * The filtered text is what gets stored and sent. The blank check uses the raw content, so
     * text that filters down to blank is still stored.
     */
    fun sendFilteredTxtMessage(content: String, chatWithId: Long, send: Boolean = true): ChatEntity {
        val entity = createChatEntity(2001, chatWithId)
        entity.msg = AigIMContent.MsgTxt.newBuilder()
            .setContent(SensitiveFilter.filterByType(SensitiveType.SENSITIVE_CHAT.typeCode, content)).build()
        entity.body = entity.msg?.toByteString()
        if (!content.isBlank()) {
            if (!send) {
                entity.sendStatus = MessageConst.sendStatusSuccess
            }
            saveMessageAndNotify(entity)
            if (send) {
                sendMessage(entity)
                PPLog.d(TAG, "send txt Message $entity")
            }
        }
        return entity
    }

    /**
     * Highest stored version of type 1, or 0 when there is none.
     */
    fun getSysMessageVersion(): Long {
        val version = messageDao?.getVersionByType(1)?.msgVersion ?: 0L
        PPLog.d(TAG, "getSysMessageVersion $version")
        return version
    }

    fun addPhrase(content: String) {
        // With no signed-in uid the phrase is stored under uid 0.
        messageDao?.insertPhrase(PhraseEntity(UserConfig.getUidOrNull() ?: 0L, content))
    }

    fun createChatEntity(cmd: Int, chatWithId: Long): ChatEntity {
        return ChatEntityFactory.create(cmd, chatWithId)
    }

    /**
     * Only stores and publishes the file entity; nothing is sent here.
     */
    fun saveMediaMessage(path: String, chatWithId: Long, cmd: Int): ChatEntity {
        val entity = ChatEntityFactory.createFileEntity(path, chatWithId, cmd)
        saveMessageAndNotify(entity)
        return entity
    }

    fun saveImageMessage(path: String, chatWithId: Long): ChatEntity {
        return saveMediaMessage(path, chatWithId, 2003)
    }

    /**
     * Version of the row the DAO returns among all types except 1, or 0 when there is none.
     */
    fun getUserMessageVersion(): Long {
        val version = messageDao?.getVersionExcludingType(1)?.msgVersion ?: 0L
        PPLog.d(TAG, "getUserMessageVersion $version")
        return version
    }

    fun saveVoiceMessage(path: String, chatWithId: Long): ChatEntity {
        return saveMediaMessage(path, chatWithId, 2005)
    }

    fun setRefreshTime(time: Long) {
        refreshTime = time
    }

    fun createTipEntity(uid: Long, type: Int): ChatEntity {
        return ChatEntityFactory.createTipEntity(uid, type)
    }

    /**
     * Each page of the response is stored with this message's cmd, and then a pull starts for
     * whatever is pending. A body that is not a valid PullVersionResp throws from parseFrom, and
     * nothing is stored.
     */
    fun handleOfflineMessageVersion(message: AigIMMessage.AigMessage) {
        val resp = AigIMOffLine.PullVersionResp.parseFrom(message.body)
        PPLog.d(
            TAG,
            "handleOfflineMessageVersion msgId ${message.msgId} dataSize ${resp.versionPageInfoOrBuilderList?.size}"
        )
        resp.versionPageInfoOrBuilderList?.forEach {
            val entity: MsgVersionPageInfoEntity = converter.toPageInfoEntity(it, message.cmd)
            messageDao?.insertPageInfo(entity)
            PPLog.d(TAG, "handleOfflineMessageVersion $entity \n")
        }
        PPLog.d(
            TAG,
            "handleOfflineMessageVersion un pull  sys count${messageDao?.countPageInfos(20, false)}" +
                    "user count ${messageDao?.countPageInfos(18, false)}"
        )
        pullOffLineMsgIfNeed()
    }

    fun createLocalChatEntity(cmd: Int, chatWithId: Long): ChatEntity {
        return ChatEntityFactory.createLocalEntity(cmd, chatWithId)
    }

    /**
     * An empty input returns at once. Every incoming entity is merged with the stored row of the
     * same id, even when the same id appears more than once in the input, and then all are
     * inserted together.
     */
    fun mergeAndSaveBriefProfiles(briefProfileEntity: List<BriefProfileEntity>) {
        if (briefProfileEntity.isEmpty()) {
            return
        }
        val ids = briefProfileEntity.map { it.id }
        val list = briefProfileDao?.getProfiles(ids)
        if (!list.isNullOrEmpty()) {
            for (entity in list) {
                for (entity1 in briefProfileEntity) {
                    if (entity.id == entity1.id) {
                        entity1.mergeDataFromDao(entity)
                    }
                }
            }
        }
        briefProfileDao?.insertAll(briefProfileEntity)
    }

    fun createSystemTipEntity(): ChatEntity {
        return ChatEntityFactory.createSystemTipEntity()
    }

    /**
     * Both branches end in saveMessage, so the entity is stored and published either way; [notify]
     * only decides whether the extra log line is written.
     */
    fun saveTxtMessage(
        content: String,
        chatWithId: Long,
        notify: Boolean,
        sendStatu: Int = MessageConst.sendStatusSending,
        cmd: Int = 2001
    ): ChatEntity {
        val entity = createChatEntity(cmd, chatWithId)
        entity.sendStatus = sendStatu
        entity.msg = AigIMContent.MsgTxt.newBuilder().setContent(content).build()
        entity.body = entity.msg?.toByteString()
        if (notify) {
            saveMessageAndNotify(entity)
        } else {
            saveMessage(entity)
        }
        return entity
    }

    fun saveTipMessage(uid: Long, type: Int) {
        saveMessageAndNotify(createTipEntity(uid, type))
    }

    fun createTimeEntity(time: Long): ChatEntity {
        return ChatEntityFactory.createTimeEntity(time)
    }

    /**
     * The chat-entity form of isLegalMessage: repeat check by (chatWithId, msgId), receiver and
     * block list only, with no empty-message or strategy check. A thrown Error counts as not
     * blocked.
     */
    fun isLegalChatEntity(chatEntity: ChatEntity): Boolean {
        val isRepeatMsg = messageDao?.findChatByUidAndMsg(chatEntity.chatWithId, chatEntity.msgId) != null
        val isSendToCurrentUser = chatEntity.receiver == UserConfig.getUid()
        val isBlock = try {
            BlockList.getBlockUids()?.contains(chatEntity.sendUid) ?: false
        } catch (e: Error) {
            PPLog.e(e.toString())
            false
        }
        PPLog.d(
            TAG,
            "isLegalMessage sendUid ${chatEntity.sendUid}  msgId ${chatEntity.msgId} msgVersion ${chatEntity.msgVersion}" +
                    " isRepeatMsg $isRepeatMsg  isBlock $isBlock"
        )
        return !isRepeatMsg && isSendToCurrentUser && !isBlock
    }

    fun unregisterChat(chatEnterRegistrar: ChatEnterRegistrar) {
        chatEnterRegistrars.remove(chatEnterRegistrar)
    }

    fun hasUntakenGift(chatWithId: Long): Boolean {
        // Without a take record, 0 makes any gift time after 0 count as untaken. Example:
        // taken at 1000, last 2011 message at 2000 gives true; taken at 3000 gives false.
        val takeTime = messageDao?.getGiftTakeRecord(chatWithId)?.time ?: 0L
        return takeTime < getLastGiftMessageTime(chatWithId)
    }

    /**
     * A tip can show only for a strategy message that is already stored, which is the case for
     * each row getChatEntities loads. It then needs tip type 1 and tips enabled in UserConfig, and
     * TipConfig decides last.
     */
    fun isShowSystemTip(chatEntity: ChatEntity): Boolean {
        val isRepeat = messageDao?.findChatByUidAndMsg(chatEntity.chatWithId, chatEntity.msgId) != null
        PPLog.i(TAG, "log:$isRepeat")
        if (chatEntity.msgId.startsWith("strategy-") && isRepeat) {
            val show = UserConfig.getSystemTipType() == 1 && UserConfig.isSystemTipEnabled() && "google" == "google"
            PPLog.i(TAG, "isShowSystemTip:${TipConfig.isShowSystemTip()}")
            return if (show) TipConfig.isShowSystemTip() else show
        }
        return false
    }

    /**
     * Order: write the row, publish it, then rebuild its conversation row, which republishes the
     * whole list.
     */
    fun updateChatEntityAndNotify(chatEntity: ChatEntity) {
        messageDao?.updateChat(chatEntity)
        notifyChatEntity(chatEntity)
        insertOrUpdateMessageList(chatEntity)
    }

    /**
     * Resets the LiveData values and stops every retract countdown; stored data is left as it is.
     */
    fun clear() {
        chatEntityLiveData.postValue(null)
        messageListLiveData.postValue(null)
        badgeLiveData.postValue(0)
        followCountLiveData.postValue(0)
        retractManager.clear()
    }

    /**
     * checkRetract may start a countdown and store the entity a second time.
     */
    fun updateChatEntityAndCheckRetract(chatEntity: ChatEntity) {
        updateChatEntity(chatEntity)
        checkRetract(chatEntity)
    }

    fun clearFollow() {
        messageDao?.clearFollowRecords()
        notifyFollowCount()
    }

    /**
     * Writes the row and refreshes the conversation list, but nothing goes out on
     * chatEntityLiveData.
     */
    fun updateChatEntity(chatEntity: ChatEntity) {
        messageDao?.updateChat(chatEntity)
        insertOrUpdateMessageList(chatEntity)
    }

    /**
     * Clears every stored badge and read flag, then republishes; notifyMessageList recomputes the
     * total from the rows.
     */
    fun clearIMAllBadge() {
        messageDao?.clearAllBadges()
        messageDao?.markAllRead()
        notifyMessageList()
        PPLog.d(TAG, "clearIMAllBadge")
    }

    fun updateChatFrom(chatFrom: ConversationEntity) {
        // Updates only a conversation that already has a source row; an unknown chat gets none.
        if ((messageDao?.countChatFrom(chatFrom.chatWithId) ?: 0) != 0) {
            messageDao?.updateConversation(chatFrom)
        }
    }

    /**
     * Clears both the stored badge and the unread flags of one chat, so the list and the total
     * drop together.
     */
    fun clearIMBadge(uid: Long) {
        messageDao?.clearBadge(uid)
        messageDao?.markReadByChat(uid)
        notifyMessageList()
        PPLog.d(TAG, "clearIMBadge $uid")
    }

    fun updateTopFlag(uid: Long, topFlag: Int) {
        // Pinned rows are exempt from both passes of deleteTDAMessage.
        messageDao?.updateTopFlag(uid, topFlag)
        notifyMessageList()
    }

    fun deleteChatEntity(deleteChatEntity: ChatEntity) {
        // Deletes the single row; the conversation row keeps its old preview until something
        // rebuilds it.
        messageDao?.deleteChat(deleteChatEntity)
        notifyMessageList()
    }

    fun deleteChatHistory(uid: Long) {
        // Messages go, but the conversation row stays; the list is only republished.
        messageDao?.deleteChatsByChat(uid)
        notifyMessageList()
    }

    /**
     * The posted list and the badge total come from the same read. postValue keeps only the latest
     * pending value, so several quick calls may reach observers as one.
     */
    fun notifyMessageList() {
        val list = getMessageList()
        messageListLiveData.postValue(list)
        notifyIMBadge(list)
    }

    /** Whether this user is among the recorded visitors of the signed-in user. */
    fun hasVisitor(uid: Long): Boolean = com.jalberex.video.chat.business.mine.visitor.VisitorHelper.hasVisitor(uid)

    /** Marks every message of one chat (e.g. the notice list) as read and refreshes the badges. */
    fun clearUnread(chatWithId: Long) {
        // Only the read flags change here; the stored badge on the conversation row stays until
        // that row is rebuilt, unlike clearIMBadge.
        messageDao?.markReadByChat(chatWithId)
        notifyMessageList()
    }

    /** Deletes one chat's list entry and all its messages, by the chat's id. */
    fun deleteMessageList(chatWithId: Long) {
        messageDao?.deleteMessageListByChat(chatWithId)
        messageDao?.deleteChatsByChat(chatWithId)
        notifyMessageList()
    }

    /**
     * deleteTDAMessage passes notify false so that many deletions end in one republish.
     */
    fun deleteMessageList(messageListEntity: MessageListEntity, notify: Boolean = true) {
        messageDao?.deleteMessageList(messageListEntity)
        messageDao?.deleteChatsByChat(messageListEntity.chatWithId)
        if (notify) {
            notifyMessageList()
        }
    }

    fun usePhrase(entity: PhraseEntity) {
        // The count is raised on the given object and written back; it is not re-read from the
        // database first.
        entity.useNumber = entity.useNumber + 1
        messageDao?.updatePhrase(entity)
    }

    /**
     * The cmd 2095 event and the version record happen before the legality check, so duplicate,
     * blocked or misaddressed messages still post that event and can raise the stored version.
     * Legal messages are then stored, or handled in passing when needSave rejects the cmd.
     */
    fun onReceiveMessage(message: AigIMMessage.AigMessage) {
        PPLog.d(
            TAG,
            "onReceiveMessage cmd ${message.cmd} msgId ${message.msgId} sendId ${message.sendUid} receiveId ${message.receiver}"
        )
        if (converter.toChatEntity(message).cmd == 2095) {
            LiveEventBus.get("vip_renew_gift_hint", Boolean::class.java).post(true)
        }
        saveMessageVersion(message)
        if (!isLegalMessage(message)) {
            return
        }
        if (MessageConst.needSave(message.cmd)) {
            val entity = converter.toChatEntity(message)
            preHandleChatEntity(entity)
            converter.fillExtraInfo(entity)
            saveMessageAndNotify(entity)
            PPLog.d(TAG, "save message $entity")
            if (entity.msgId.startsWith("strategy-")) {
                Analytics.report(
                    "im_online_strategy",
                    System.currentTimeMillis().toString(),
                    entity.msgId,
                    Gson().toJson(entity)
                )
            }
            if (entity.msgId.startsWith("MultiLiveMsg_3_1") && entity.cmd == 2070 && entity.msg == null) {
                entity.reparseBody(MessageConverter, 2002)
            }
            if (entity.msgId.startsWith("MultiLiveMsg_2_1")) {
                Analytics.report(
                    "auto_call_msg",
                    System.currentTimeMillis().toString(),
                    entity.msgId,
                    Gson().toJson(entity)
                )
            }
        } else {
            handleMessageNotNeedSave(message, false)
        }
    }

    fun onReceiveOfflineMessage(message: AigIMMessage.AigMessage) {
        // The whole batch is handled on the network executor. The first and last message each mark
        // their page pulled, legal stored-type messages are grouped per chat, and the highest
        // version per type is kept whether or not the message was legal. Then come bulk inserts,
        // publishes, version rows and conversation rows, in that order, and a follow-up pull last.
        executors.networkIO().execute {
            val data = AigIMContent.ListData.parseFrom(message.body)
            PPLog.d(
                TAG,
                "onReceiveOfflineMessage cmd ${message.cmd} msgId ${message.msgId} size ${data.dataList.size}"
            )
            try {
                val userInfo = userPullInfo
                // The reply carries the same msgId as the request recorded by
                // pullOffLineMsgIfNeed, which marks the page that request asked for as pulled.
                if (userInfo != null && userInfo.isSameMessage(message.msgId)) {
                    PPLog.d(TAG, "onReceiveOfflineMessage update pull state by history $userInfo")
                    updateMsgVersionPageInfoPullState(userInfo.cmd, userInfo.startVersion)
                }
                val sysInfo = sysPullInfo
                if (sysInfo != null && sysInfo.isSameMessage(message.msgId)) {
                    PPLog.d(TAG, "onReceiveOfflineMessage update pull state by history $sysInfo")
                    updateMsgVersionPageInfoPullState(sysInfo.cmd, sysInfo.startVersion)
                }
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
            val chatMap = LongSparseArray<MutableList<ChatEntity>>()
            val versionMap = HashMap<Int, AigIMMessage.AigMessage>()
            val uidList = ArrayList<Long>()
            var lastCallEntity: ChatEntity? = null
            try {
                data.dataList?.forEachIndexed { index, bytes ->
                    val singleMessage = AigIMMessage.AigMessage.parseFrom(bytes)
                    PPLog.d(TAG, "onReceiveOfflineMessage singleMessage $singleMessage")
                    // In a one-message batch only index 0 matches, so the page is marked once.
                    if (index == 0) {
                        updatePullStateByMessage(singleMessage)
                    } else if (index == data.dataList.size - 1) {
                        updatePullStateByMessage(singleMessage)
                    }
                    try {
                        if (isLegalMessage(singleMessage)) {
                            if (MessageConst.needSave(singleMessage.cmd)) {
                                val entity = converter.toChatEntity(singleMessage)
                                converter.fillExtraInfo(entity)
                                preHandleChatEntity(entity, true)
                                val list = chatMap.get(entity.chatWithId) ?: ArrayList()
                                list.add(entity)
                                chatMap.put(entity.chatWithId, list)
                                if (!uidList.contains(entity.chatWithId)) {
                                    uidList.add(entity.chatWithId)
                                }
                                val last = lastCallEntity
                                // Only the newest call survives; a later message must have a
                                // strictly greater receiveTime, so on equal times the first one is
                                // kept.
                                if (entity.cmd == 2002 && (last == null || last.receiveTime < entity.receiveTime)) {
                                    lastCallEntity = entity
                                }
                                if (entity.msgId.startsWith("strategy-")) {
                                    Analytics.report(
                                        "im_offline_strategy",
                                        System.currentTimeMillis().toString(),
                                        entity.msgId,
                                        Gson().toJson(entity)
                                    )
                                }
                            } else {
                                handleMessageNotNeedSave(singleMessage, true)
                            }
                        }
                        // 每种消息类型只保留最大的版本
                        if (versionMap.containsKey(singleMessage.type)) {
                            val old = versionMap[singleMessage.type]
                            if ((old?.msgVersion ?: 0L) < singleMessage.msgVersion) {
                                versionMap[singleMessage.type] = singleMessage
                            }
                        } else {
                            versionMap[singleMessage.type] = singleMessage
                        }
                    } catch (e: Exception) {
                        PPLog.e(e.toString())
                        PPLog.e("onReceiveOfflineMessage parse error ")
                    }
                }
                if (!chatMap.isEmpty()) {
                    for (i in 0 until chatMap.size()) {
                        val chatList = chatMap.valueAt(i)
                        if (chatList.isNotEmpty()) {
                            // Rows are inserted before the in-place sort; the sort only makes the
                            // publishes run oldest first within each chat.
                            messageDao?.insertChats(chatList)
                            chatList.sortBy { it.receiveTime }
                            for (entity in chatList) {
                                // Call messages are held back here so that only the newest one is
                                // published, after all conversation rows are rebuilt.
                                if (entity.cmd != 2002) {
                                    notifyChatEntity(entity)
                                }
                            }
                            PPLog.d(
                                TAG,
                                "onReceiveOfflineMessage uid ${chatList[0].chatWithId}  count ${chatList.size}"
                            )
                        }
                    }
                }
                if (versionMap.isNotEmpty()) {
                    for ((_, value) in versionMap) {
                        saveMessageVersion(value)
                    }
                }
                if (uidList.isNotEmpty()) {
                    for (uid in uidList) {
                        // Each chat's conversation row is rebuilt once per batch, from its newest
                        // stored message.
                        updateMessageListByUid(uid)
                    }
                }
                lastCallEntity?.let { notifyChatEntity(it) }
            } catch (e: Exception) {
                PPLog.d(TAG, "onReceiveOfflineMessage save error ")
                PPLog.e(e.toString())
            }
            // Runs even after an error, so the pull loop goes on until the DAO reports no pending
            // page and pullOffLineMsgIfNeed sends nothing.
            pullOffLineMsgIfNeed()
        }
    }

    fun onChatEnter(uid: Long) {}

    fun onChatExit(uid: Long) {}

    // The names other screens call these by.
    val newMessage: MutableLiveData<ChatEntity> get() = chatEntityLiveData // the messages as notifyChatEntity hands them out
    val unreadCount: LiveData<Int> get() = badgeLiveData
    val messageConverter: MessageConverter get() = converter
    fun getMessageLiveData(): LiveData<ChatEntity> = chatEntityLiveData
    /**
     * Backed by the follow count, not by the IM badge.
     */
    fun getUnreadDot(): LiveData<Int> = followCountLiveData
    fun getExecutor(): AppExecutors = executors
    fun refreshMessageList() = notifyMessageList()
    fun saveAndNotifyChatEntity(chatEntity: ChatEntity) = saveMessageAndNotify(chatEntity)
    fun mergeBriefProfiles(list: List<BriefProfileEntity>) = saveBriefProfiles(list)
    fun sendText(content: String, chatWithId: Long): ChatEntity = sendTxtMessage(content, chatWithId)
    /**
     * Forwards to sendMatchTxtMessage, so the text goes out as cmd 2060, not 2001.
     */
    fun sendTextMessage(content: String, chatWithId: Long): ChatEntity = sendMatchTxtMessage(content, chatWithId)
    fun sendSensitiveTextMessage(content: String, chatWithId: Long, send: Boolean): ChatEntity =
        sendFilteredTxtMessage(content, chatWithId, send)
    fun sendChatEntity(chatEntity: ChatEntity) = sendMessage(chatEntity)
    /**
     * Builds a cmd 2005 file entity without storing it, unlike saveVoiceMessage.
     */
    fun createVoiceEntity(path: String, chatWithId: Long): ChatEntity = ChatEntityFactory.createFileEntity(path, chatWithId, 2005)
    fun updateGiftReceiveTime(chatWithId: Long, time: Long) = saveGiftTakeRecord(chatWithId, time)
    fun getPhraseList(): List<PhraseEntity>? = getPhrases()
    /**
     * Updates the stored phrase; it does not insert a new one.
     */
    fun savePhrase(entity: PhraseEntity) = updatePhrase(entity)
    fun clearAllBadges() = clearIMAllBadge()
    fun deleteTdaMessagesAsync(time: Long) = deleteTDAMessage(time)
    fun updateChatState(id: Long, topFlag: Int) = updateTopFlag(id, topFlag)
    fun deleteChat(entity: MessageListEntity) = deleteMessageList(entity)
    /**
     * Greets with CHAT_FROM_DEFAULT, since no type is passed.
     */
    fun sendGreeting(context: Context, chatWithId: Long) = saveHelloMessage(context, chatWithId)
    fun pullOfflineMessageIfNeeded() = pullOffLineMsgIfNeed()

    /** Stores a row that is new, or updates the stored one with the same msgId. */
    fun saveChatEntity(chatEntity: ChatEntity) {
        // The lookup is by msgId alone, unlike the (chatWithId, msgId) duplicate check inside
        // saveMessage.
        if (messageDao?.findChatByMsgId(chatEntity.msgId) != null) updateChatEntityAndNotify(chatEntity) else saveMessageAndNotify(chatEntity)
    }

    /** At a switch of account (DBManager): what is in memory goes, and the list and badges are read from the new account's database. */
    fun switchAccount() {
        // clear and the reload both post values; because postValue keeps only the latest pending
        // value, observers may see the reloaded list and never the null.
        clear()
        notifyMessageList()
        notifyFollowCount()
    }

    /** Pulls what arrived while offline and republishes the conversation list. */
    fun syncMessages() {
        // Republishes first and then, only while logged in, starts the offline pull loop, all on
        // the disk executor.
        executors.diskIO().execute {
            notifyMessageList()
            if (AppConfig.isLoggedIn()) pullOffLineMsgIfNeed()
        }
    }

    /** The IM protocol has no typing command, so typing is not announced to the partner. */
    fun startTyping(uid: Long) {}

    fun stopTyping(uid: Long) {}

    /** Stores a call that never connected as a call row with [status] (3 intercepted incoming, 4 intercepted outgoing). */
    fun saveCallRecord(uid: Long, status: Int) {
        // Status 3 shows the partner's uid; any other status shows the signed-in user. The row is
        // built locally and stored, and nothing is sent.
        val entity = createLocalChatEntity(2002, uid)
        entity.msg = AigIMContent.Multilive.newBuilder()
            .setShowUid(if (status == 3) uid else UserConfig.uidLong)
            .setShowStatus(status)
            .build()
        entity.body = entity.msg?.toByteString()
        saveMessageAndNotify(entity)
    }

    /**
     * 一次离线拉取请求的记录，收到对应消息后据此更新拉取状态
     */
    class PullInfo(var cmd: Int, var startVersion: Long, var messageId: String) {

        /**
         * Exact string match against the msgId of the recorded pull request.
         */
        fun isSameMessage(msgId: String): Boolean {
            return msgId == messageId
        }

        override fun toString(): String {
            return "cmd $cmd startVersion $startVersion  messageId $messageId"
        }
    }
}
