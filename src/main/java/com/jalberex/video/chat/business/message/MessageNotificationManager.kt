/*
 * Turns incoming chat entities into system or in-app notifications. observeChatEntities registers
 * a permanent observer on ChatCenter's entity stream, and each online entity is first gated by
 * isCmdEnabled. Entities with the listed cmd values are mapped straight from their typed payload.
 * Other entities are filtered by shouldNotify and enriched with a sender profile from loadProfile.
 * Notifications are only posted through postNotification, which drops duplicates and throttled
 * calls, routes to the live page through LiveEventBus when ShowLiveActivity is on top, and
 * otherwise hands a broadcast PendingIntent to PushManager; lastChatId, globalWindows and
 * lastNotifyTime are mutable state shared by these steps.
 */
package com.jalberex.video.chat.business.message

import android.app.PendingIntent
import android.content.Intent
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.GlobalWindowList
import com.belderia.pepper.proto.UserBatchProfileGet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.main.perfect.CommentsPerfectDialogFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.push.NotificationBroadcastReceiver
import com.jalberex.video.chat.push.PushManager
import com.oblevo.lib_base.vo.PushData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveActivity
import com.videochat.video.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import unnamed.AppConfig
import unnamed.BriefProfileDao
import unnamed.ChatPreviewHelper
import unnamed.HttpClientHolder
import unnamed.MessageSendType
import unnamed.NotificationIdHolder
import unnamed.RequestFactory

object MessageNotificationManager {

    private const val TAG = "MessageNotificationManager"

    const val CANCEL_NOTIFICATION_ACTION: String = "cancelNotification"

    /**
     * Compared against entity.chatWithId in shouldNotify; a match counts as the conversation being
     * open and suppresses the notification unless the live-tab or msgId exception applies. The
     * default 0 matches only entities whose chatWithId is 0.
     */
    var lastChatId: Long = 0

    /**
     * Per-cmd switches read by isCmdEnabled: the first entry whose cmd equals the entity's cmd
     * decides through its enabled flag, and an empty list lets every cmd through.
     */
    var globalWindows: ArrayList<GlobalWindowList.GlobalWindow> = arrayListOf()

    /**
     * Wall-clock millis of the last call that passed the duplicate and throttle checks in
     * postNotification; it drives the one-second throttle there.
     */
    var lastNotifyTime: Long = 0

    //region 获取默认头像资源
    fun getDefaultAvatarRes(gender: Int): Int =
        when (gender) {
            1 -> R.mipmap.ic_login_male
            2 -> R.mipmap.img_login_female
            else -> R.mipmap.ic_launcher_round
        }
    //endregion

    //region 根据 ChatEntity 决定是否展示通知
    private fun shouldNotify(entity: ChatEntity): Boolean {
        val isOneself = entity.isOneself
        val inConversation = lastChatId == entity.chatWithId
        val isRead = entity.hasNotice
        val isTodayEntity = entity.readFlag == MessageSendType.readFlagRead()

        // A message is suppressed if it is the user's own, belongs to lastChatId, has hasNotice
        // set, or has readFlag equal to readFlagRead(). It is still shown when the current tab is
        // TAB_LIVE or msgId contains "auth_set_manager". A null tab value counts as not TAB_LIVE.
        if ((isOneself || inConversation || isRead || isTodayEntity)) {
            val currentPosition = MainFragment.currentTab().value
            if (currentPosition != MainFragment.TAB_LIVE
                && !entity.msgId.contains("auth_set_manager")
            ) {
                return false
            }
        }
        return true
    }
    //endregion

    //region 统一入口：将 ChatEntity 转换为标题+内容并投喂到通知系统
    private fun handleChatEntity(entity: ChatEntity?) {
        // Entities that are null, or whose onLineState differs from onlineStateOnline(), are
        // ignored before any cmd check.
        if (entity == null || entity.onLineState != MessageSendType.onlineStateOnline()) return

        // When isCmdEnabled returns false nothing is posted, for typed cmds and plain messages
        // alike.
        if (isCmdEnabled(entity)) {
            when (entity.cmd) {
                // The typed cmd branches skip shouldNotify, so they post even for the open
                // conversation; if the payload is not the expected type, the as? cast yields null
                // and nothing is posted.
                2004 -> {
                    (entity.msg as? AigIMContent.FollowMsg)?.let { msg ->
                        PPLog.d(TAG, msg.toString())
                        postNotification(
                            chatId = entity.chatWithId,
                            userName = msg.followSUserName ?: "",
                            url = msg.sAvatar ?: "",
                            content = msg.msgContent,
                            notificationType = "global",
                            entity = entity,
                        )
                    }
                }

                2048 -> {
                    (entity.msg as? AigIMContent.MsgSecretMedia)?.let { msg ->
                        PPLog.d(TAG, msg.toString())
                        postNotification(
                            chatId = entity.chatWithId,
                            userName = msg.sUserName ?: "",
                            url = msg.avatar ?: "",
                            content = msg.content,
                            notificationType = "global",
                            entity = entity,
                        )
                    }
                }

                2050 -> {
                    (entity.msg as? AigIMContent.MsgMaterialComplete)?.let { msg ->
                        PPLog.d(TAG, msg.toString())
                        postNotification(
                            chatId = entity.chatWithId,
                            userName = msg.userName ?: "",
                            url = msg.avatar ?: "",
                            content = BMApplication.context!!
                                .getString(R.string.message_notice_complete_info),
                            notificationType = "global",
                            entity = entity,
                        )
                    }
                }

                2051 -> {
                    (entity.msg as? AigIMContent.MsgDynamicLike)?.let { msg ->
                        PPLog.d(TAG, msg.toString())
                        postNotification(
                            chatId = entity.chatWithId,
                            userName = msg.userName ?: "",
                            url = msg.avatar ?: "",
                            content = BMApplication.context!!
                                .getString(R.string.notice_type_like),
                            notificationType = "global",
                            entity = entity,
                        )
                    }
                }

                2052 -> {
                    (entity.msg as? AigIMContent.MsgUserVisitor)?.let { msg ->
                        PPLog.d(TAG, msg.toString())
                        // Unlike the other typed branches, the chat id comes from the visitor
                        // payload's uid rather than chatWithId, and the payload's userSex is
                        // passed as gender.
                        postNotification(
                            chatId = msg.uid,
                            userName = msg.userName ?: "",
                            url = msg.avatar ?: "",
                            content = BMApplication.context!!
                                .getString(R.string.notification_visitor),
                            notificationType = "global",
                            entity = entity,
                            gender = msg.userSex,
                        )
                    }
                }

                else -> {
                    // Only this fallback branch consults shouldNotify, so own, already-read or
                    // current-conversation messages stop here.
                    if (!shouldNotify(entity)) return

                    // 对于可以直接预览的普通消息，先构造文案，再补充发信人信息
                    if (ChatPreviewHelper.canPreview(entity)) {
                        val preview = ChatPreviewHelper.buildPreviewText(BMApplication.context!!, entity)
                        // Entities rejected by canPreview are dropped without a notification.
                        // onFailed is empty, so a failed profile lookup also drops it; force takes
                        // profile.isReal, so only non-real profiles are subject to the throttle in
                        // postNotification.
                        loadProfile(
                            entity.chatWithId,
                            onSuccess = { profile ->
                                postNotification(
                                    chatId = entity.chatWithId,
                                    userName = profile.username ?: "",
                                    url = profile.avatar ?: "",
                                    content = preview,
                                    entity = entity,
                                    force = profile.isReal,
                                    gender = profile.gender,
                                )
                            },
                            onFailed = {},
                        )
                    }
                }
            }
        }
    }
    //endregion

    //region 判断当前 cmd 是否允许通知
    private fun isCmdEnabled(chatEntity: ChatEntity): Boolean {
        // While CommentsPerfectDialogFragment.isReceive is true, or the list is empty, the window
        // list is ignored. Example: globalWindows holds cmd 2004 with enabled false; an entity
        // with cmd 2004 returns false at the first match, while cmd 2051 finds no match and
        // returns true.
        return if (globalWindows.isNotEmpty() && CommentsPerfectDialogFragment.isReceive != true) {
            globalWindows.forEach { if (it.cmd == chatEntity.cmd) return it.enabled }
            true
        } else {
            PPLog.d(
                TAG,
                "needShow:CommentsPerfectDialogFragment.isReceive:${CommentsPerfectDialogFragment.isReceive}"
            )
            true
        }
    }

    // --------------------------- 内部工具方法 ---------------------------

    fun loadProfile(
        userId: Long,
        onSuccess: (BriefProfileEntity) -> Unit,
        onFailed: (Exception?) -> Unit,
    ) {
        // The local BriefProfileDao cache is tried first; a hit calls onSuccess synchronously on
        // the caller's thread and skips the network.
        val cached = DBManager.dao(BriefProfileDao::class.java).findById(userId)
        if (cached != null) {
            onSuccess(cached)
            return
        }
        // Builds a protobuf batch request holding only this uid, posted as application/x-protobuf
        // to user-web/user/batch/profile/get.
        val request = UserBatchProfileGet.UserBatchProfileGetReq
            .newBuilder()
            .addUids(userId)
            .setQueryLabels(1)
            .build()
        // enqueue is asynchronous, so on a cache miss onSuccess and onFailed run later on an
        // OkHttp callback thread rather than the caller's thread.
        HttpClientHolder.SharedHttp.client
            .newCall(
                RequestFactory
                    .create("user-web/user/batch/profile/get", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            request.toByteArray(),
                        ),
                    )
                    .build(),
            )
            .enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) = onFailed(e)

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            val res =
                                UserBatchProfileGet.UserBatchProfileGetRes.parseFrom(response.body()!!.bytes())
                            val brief = BriefProfileRes(res)
                            // Every profile in the response is merged into ChatCenter, not only
                            // the requested one; if the requested id is absent, onFailed receives
                            // null instead of an exception.
                            ChatCenter.mergeBriefProfiles(brief.list)
                            brief.list.firstOrNull { it.id == userId }?.let(onSuccess)
                                ?: onFailed(null)
                        } catch (e: Exception) {
                            onFailed(e)
                        }
                    }
                },
            )
    }
    //endregion

    //region 全局消息监听入口
    /** 监听 ChatEntity 消息流并分发到通知 */
    fun observeChatEntities() {
        // Each call adds another observer with no lifecycle owner, and none is removed in this
        // object, so two calls handle every entity twice.
        ChatCenter.chatEntityLiveData.observeForever { handleChatEntity(it) }
    }
    //endregion

    //region 发送通知的最终出口
    /**
     * 组装参数并弹出系统通知。
     */
    fun postNotification(
        chatId: Long,
        userName: String,
        url: String,
        content: String,
        notificationType: String = "chat",
        entity: ChatEntity,
        force: Boolean = true,
        gender: Int = 0,
    ) {
        PPLog.i(TAG, "showNotification  content:$content")

        // pushData is built before the checks so the duplicate path can report the dropped push
        // with the same payload.
        val pushData = PushData.convertPushDataFromChatEntity(
            chatEntity = entity,
            content = content,
            userName = userName,
            gender = gender,
            avatar = url,
        )

        if (PushManager.isDuplicate(entity.msgId, entity.msgId)) {
            PushManager.reportDroppedPush(pushData)
            return
        }
        // The throttle applies only to users with an even uid and only when force is false.
        // Example: even uid, lastNotifyTime 10_000, now 10_600, force false returns here; at
        // 11_000 the gap is 1000, not below 1000, so it proceeds. Throttled calls do not move
        // lastNotifyTime.
        if (UserConfig.getUidLong() % 2 == 0L && System.currentTimeMillis() - lastNotifyTime < 1000L && !force) return

        // Updated before the live-page branch, so a push routed to the live page also starts a new
        // throttle window.
        lastNotifyTime = System.currentTimeMillis()

        with(AppConfig.getInstance()) {
            // When the top activity is ShowLiveActivity and isHasUpdate is set, the live page
            // shows the push through the event_live_page_show_notification bus event, and no
            // system notification or PendingIntent is created.
            if (activityStack.isNotEmpty() && activityStack.last() is ShowLiveActivity && isHasUpdate) {
                PPLog.i("currentViewIn  发送了$pushData")
                LiveEventBus.get("event_live_page_show_notification", PushData::class.java).post(
                    pushData,
                )
                return
            }
        }

        // 构造 PendingIntent
        val context = BMApplication.context
        val intent = Intent(context, NotificationBroadcastReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("push_data", pushData)
        }

        // Pre-increment gives each PendingIntent a fresh request code; with FLAG_UPDATE_CURRENT,
        // reusing a code for an equal intent would replace the push_data extra held by an earlier
        // notification's intent.
        val id = ++NotificationIdHolder.id
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // The typed cmd branches pass global and fall through to showNormalNotification, while the
        // preview branch uses the default chat. chatId.toInt() keeps only the low 32 bits of the
        // id.
        when (notificationType) {
            "chat" -> {
                PushManager.showChatNotification(
                    entity.cmd,
                    notificationType,
                    pendingIntent,
                    userName,
                    content,
                    url,
                    gender,
                    chatId.toInt(),
                    chatId,
                    false,
                )
            }

            "Live" -> {
                PushManager.showLiveNotification(
                    notificationType,
                    pendingIntent,
                    userName,
                    content,
                    url,
                    gender,
                    chatId.toInt(),
                    chatId,
                    false,
                )
            }

            else -> {
                PushManager.showNormalNotification(
                    chatId,
                    userName,
                    url,
                    content,
                    gender,
                    notificationType,
                    pendingIntent,
                    false,
                )
            }
        }
    }
    //endregion
}
