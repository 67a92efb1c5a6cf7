/*
 * Turns incoming push or IM payloads into notifications, either system notifications or in-app
 * views handed back to a caller. handlePush first checks the payload's pushId and msgId against
 * the shown-id set (and records them). It then calls showSystemNotification, which maps cmd to a
 * style ("chat", "Live" or "default") and builds a broadcast intent for
 * NotificationBroadcastReceiver. It either posts the data to the live page over the event bus or
 * wraps the intent in a PendingIntent and passes it to one of three builders. Each builder
 * resolves an avatar through loadAvatarBitmap and publishes only from inside its callback.
 * showNotificationView runs the same style split for in-app views and returns the view and a
 * display time through viewResult.
 */
package com.jalberex.video.chat.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.CancelNotificationBroadcastReceive
import com.jalberex.video.chat.business.message.MessageNotificationManager
import com.oblevo.lib_base.vo.PushData
import com.oblevo.lib_base.vo.SensitiveType
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.ImageUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveActivity
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.videochat.video.R

import java.util.Date
import java.util.HashSet

import kotlin.random.Random

import unnamed.AppConfig
import unnamed.BuriedPointManager
import unnamed.MessageSendType
import unnamed.NotificationHelper
import unnamed.SensitiveFilter
import unnamed.TimeUtils

/**
 * 推送消息（Push/IM）的通知展示管理器。
 *
 * 负责按 pushId / msgId 去重、根据 [PushData.cmd] 选择通知样式（`"Live"` / `"chat"` / `"default"`），
 * 并构造应用内通知视图与系统通知。
 *
 * @see NotificationBroadcastReceiver
 * @see com.jalberex.video.chat.push.vo.PushData
 */
object PushManager {

    /** 统一日志 Tag，便于在 logcat 中过滤推送链路。 */
    private val TAG: String = "PushManager"

    // 防推送展示,如果展示过了,就push进列表,每次判断,如果有列表中有相同的数据,就不展示了
    private var shownIds = HashSet<String>()

    /** 直播样式通知的左侧背景资源 ID，与 [rightBgResIds] 按同一索引成对使用。 */
    val leftBgResIds = arrayOf(
        R.drawable.notification_style_left_one,
        R.drawable.notification_style_left_two,
        R.drawable.notification_style_left_three,
        R.drawable.notification_style_left_four,
        R.drawable.notification_style_left_five,
        R.drawable.notification_style_left_six
    )

    /** 直播样式通知的右侧背景资源 ID，与 [leftBgResIds] 按同一索引成对使用。 */
    val rightBgResIds = arrayOf(
        R.drawable.notification_style_right_one,
        R.drawable.notification_style_right_two,
        R.drawable.notification_style_right_three,
        R.drawable.notification_style_right_four,
        R.drawable.notification_style_right_five,
        R.drawable.notification_style_right_six
    )

    /**
     * 走聊天样式展示的 cmd 集合。
     * [buildPushIntent] 与 [resolveCategory] 都据此判断。
     */
    val chatCmds = arrayOf(
        "0",
        "2001", "2002", "2003", "2005", "2007", "2009",
        "2019", "2021", "2025", "2011", "2039",
        "2037",
    )

    // ==================== IM 消息 / Push 消息统一入口 ====================

    /**
     * 收到推送后的统一入口。
     *
     * 以 [PushData.pushId] / [PushData.msgId] 判重，重复则上报"未展示"打点并丢弃，否则展示系统通知。
     *
     * @param pushData    推送消息实体（含 cmd / title / alert / pushId / msgId / sendUid 等）
     */
    fun handlePush(pushData: PushData) {
        // fromType 0 is logged as PUSH and any other value as IM; the same rule decides whether a
        // dropped message is reported.
        PPLog.d(TAG, "收到Push消息 来自${if (pushData.fromType == 0) "PUSH" else "IM"} $pushData")
        //判重,同一条push只展示一次
        if (isDuplicate(pushData.pushId, pushData.msgId)) {
            PPLog.d(TAG, "这条来自${if (pushData.fromType == 0) "PUSH" else "IM"}的消息已经展示过")
            PPLog.d(TAG, "抛弃 msgId:${pushData.msgId} pushId:${pushData.pushId}")
            // Only drops with fromType 0 are reported; see reportDroppedPush.
            reportDroppedPush(pushData)
            return
        }
        showSystemNotification(pushData)
    }

    /**
     * 构造并展示系统通知。
     * 当前最上层页面是直播页且 isHasUpdate 时，改由事件总线交给页面处理，不弹系统通知。
     */
    private fun showSystemNotification(data: PushData) {
        // resolveCategory and buildPushIntent keep separate cmd lists. For example, "113" gets an
        // intent but falls to the "default" style, while an unlisted cmd such as "999" gets no
        // intent and is dropped below.
        val category = resolveCategory(data.cmd)
        val intent = buildPushIntent(data, data.cmd)
        // The ids were already recorded by isDuplicate, so a message dropped here will also be
        // treated as a duplicate if it comes again.
        if (intent == null) {
            PPLog.d(TAG, "不处理的推送 抛弃")
            return
        }
        // The emptiness check runs before last() so an empty stack never reaches last(). The
        // live-page diversion needs all three conditions.
        if (AppConfig.activityStack.isNotEmpty() &&
            AppConfig.activityStack.last() is ShowLiveActivity &&
            AppConfig.isHasUpdate
        ) {
            // The whole PushData goes to the live page through the event bus. No system
            // notification or PendingIntent is made in this case.
            LiveEventBus.get("event_live_page_show_notification", PushData::class.java).post(data)
            return
        }
        val context = BMApplication.context
        // The request code is bumped for every notification. PendingIntents whose intents differ
        // only in extras are matched by request code, so with FLAG_UPDATE_CURRENT a reused code
        // would overwrite the push_data of an earlier notification still in the shade.
        NotificationHelper.requestCode = NotificationHelper.requestCode + 1
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            NotificationHelper.requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // "chat" is only chosen when cmd is in chatCmds, all numeric, so toInt succeeds here and
        // the null branch is not reached. Here and in the Live branch, imgSrc is null, gender is 0
        // and needLoadProfile is true, so the avatar always comes from the sender's profile, and
        // sid becomes the notification id.
        if (category == "chat") {
            val cmd = data.cmd
            showChatNotification(
                if (cmd == null) 0 else cmd.toInt(),
                category,
                pendingIntent,
                data.title,
                data.alert,
                null,
                0,
                data.sid.toInt(),
                data.sendUid,
                true
            )
        } else if (category == "Live") {
            showLiveNotification(
                category,
                pendingIntent,
                data.title,
                data.alert,
                null,
                0,
                data.sid.toInt(),
                data.sendUid,
                true
            )
        } else {
            // The normal style publishes under sendUid.toInt(), so a newer notification from the
            // same sender replaces the older one.
            showNormalNotification(data.sendUid, data.title, null, data.alert, 0, category, pendingIntent, true)
        }
    }

    /**
     * 根据 cmd 对应的样式构造应用内通知视图，通过 viewResult 回传视图与展示时长。
     */
    fun showNotificationView(
        context: Context,
        pushData: PushData,
        viewResult: (View, Long) -> Unit,
        clickIgnore: () -> Unit
    ) {
        // Uses the same style mapping as the system path. The cmd is parsed with toIntOrNull, so a
        // non-numeric cmd reaches the chat view as null, and only the normal view receives
        // clickIgnore.
        val category = resolveCategory(pushData.cmd)
        if (category == "chat") {
            showChatNotificationView(
                context,
                pushData.title,
                pushData.alert,
                pushData.cmd?.toIntOrNull(),
                pushData.image,
                pushData.gender,
                pushData.sendUid,
                pushData.needLoadProfile,
                viewResult
            )
        } else if (category == "Live") {
            showLiveNotificationView(
                context,
                pushData.title,
                pushData.alert,
                pushData.image,
                pushData.gender,
                pushData.sendUid,
                pushData.needLoadProfile,
                viewResult
            )
        } else {
            showNormalNotificationView(
                context,
                pushData.title,
                pushData.alert,
                pushData.image,
                pushData.gender,
                pushData.sendUid,
                pushData.needLoadProfile,
                viewResult,
                clickIgnore
            )
        }
    }

    /**
     * The clicked view is passed in but not used; only the caller's ignore callback runs.
     */
    private fun onIgnoreClick(clickIgnore: () -> Unit, it: View) {
        clickIgnore()
    }


    /**
     * A sender counts as self when sendUid equals either the current uid or the current account
     * id.
     */
    fun isSelfSender(sendUid: Long): Boolean { // 是否是自己的消息
        return (sendUid == MessageSendType.currentUid() || sendUid == MessageSendType.currentAccountId())
    }


    /**
     * The check runs first and recording happens only when neither id was seen. For example,
     * ("p1","m1") returns false and stores both, and a later ("p2","m1") returns true because m1
     * is known, so "p2" is never stored. A null id is skipped in the check, and an empty id is
     * never stored.
     */
    fun isDuplicate(pushId: String?, msgId: String?): Boolean {
        // 精确过滤需要防止双推
        val repeatPush = (pushId != null && shownIds.contains(pushId))
        if (repeatPush || (msgId != null && shownIds.contains(msgId))) {
            PPLog.d("此条消息已展示过")
            return true
        }

        // Empty and null ids are not recorded, so payloads with such ids are never matched by
        // them.
        if ((!msgId.isNullOrEmpty())) {
            shownIds.add(msgId)
        }
        if ((!pushId.isNullOrEmpty())) {
            shownIds.add(pushId)
        }
        return false
    }

    /**
     * Builds the plain in-app banner. The avatar comes from the sender profile when
     * needLoadProfile is true, otherwise from imgSrc, and viewResult gets the view with a 3000 ms
     * display time on every path that runs a callback.
     */
    fun showNormalNotificationView(
        context: Context,
        title: String? ,
        alert: String? ,
        imgSrc: String? ,
        gender: Int ,
        sendUid: Long,
        needLoadProfile: Boolean,
        viewResult: (View, Long) -> Unit,
        clickIgnore: () -> Unit
    ) {
        // With a null parent the inflated root has no layout params, so full width and a 72dp
        // height are set here for whatever container the caller adds it to.
        val view = View.inflate(context, R.layout.notificaiton_remote_push, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AppUtils.dp2px(72)
        )
        val ivHeader: SimpleDraweeView = view.findViewById(R.id.ivHeader)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val btnIgnore: TextView = view.findViewById(R.id.btnIgnore)

        // The Ignore button only forwards to the caller's clickIgnore; dismissing the banner is
        // left to the caller.
        btnIgnore.setOnClickListener({ onIgnoreClick(clickIgnore, it) })
        tvTitle.text = title?:""
        tvContent.text = alert?:""

        // The gender-based default avatar is set as placeholder first, so it shows while the image
        // loads, when there is no URL, and when loading fails.
        val builder = ivHeader.getHierarchy()
        val defaultId = MessageNotificationManager.getDefaultAvatarRes(gender)
        builder.setPlaceholderImage(defaultId)

        if (needLoadProfile) {
            // viewResult is called in both the success and the failure callback, so the caller
            // gets the banner even when the profile cannot be fetched. Only the avatar differs.
            MessageNotificationManager.loadProfile(sendUid, onSuccess = { item ->
                PPLog.d(getTag(), item.toString())
                val imgSrc = item.avatar
                try {
                    // The lambda's imgSrc is the profile avatar and shadows the parameter of the
                    // same name. The Fresco request loads asynchronously, so viewResult below can
                    // run before the picture arrives.
                    if (imgSrc.isNullOrEmpty().not()) {
                        val imageRequest =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgSrc)).build()
                        ivHeader.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(ivHeader.controller)
                            .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                            .setImageRequest(imageRequest)
                            .build()
                    } else {
                        ivHeader.setImageURI("")
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception while building the image request is printed and swallowed, so
                    // the view is still delivered below.
                    e.printStackTrace()
                }
                viewResult(view, 3000)
            }, {
                viewResult(view, 3000)
            })
        } else {
            // Without a profile lookup the URL passed in by the caller is used directly, with the
            // same fallback and the same 3000 ms time.
            try {
                if (imgSrc.isNullOrEmpty().not()) {
                    val imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgSrc)).build()
                    ivHeader.controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(ivHeader.controller)
                        .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                        .setImageRequest(imageRequest)
                        .build()
                } else {
                    ivHeader.setImageURI("")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            viewResult(view, 3000)
        }
    }


    /**
     * Gives the avatar-loading callbacks their log tag.
     */
    fun getTag(): String {
        return TAG
    }


    /**
     * 直播样式的应用内通知视图，每次展示随机选取一组背景
     * leftBgResIds： 存放背景图片的数组
     * rightBgResIds： 存放背景图片的数组
     */
    private fun showLiveNotificationView(
        context: Context,
        title: String?,
        alert: String?,
        imgSrc: String?,
        gender: Int,
        sendUid: Long,
        needLoadProfile: Boolean,
        viewResult: (View,Long) -> Unit,
    ) {
        // One random index in 0..5 picks both the left and the right background, so the two halves
        // always come from the same pair.
        val random = leftBgResIds.indices.random(Random.Default)

        val view = View.inflate(context, R.layout.live_layout_notificaiton_remote_push_live, null)
        val ivHeader: SimpleDraweeView = view.findViewById(R.id.imPushUserHead)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val ivNotificationBgLeft: ImageView = view.findViewById(R.id.ivNotificationBgLeft)
        val ivNotificationBgRight: ImageView = view.findViewById(R.id.ivNotificationBgRight)
        val tvAppName: TextView = view.findViewById(R.id.tvAppName)

        // The time is captured once at build time and is not refreshed while the view stays on
        // screen.
        tvTime.text = TimeUtils.formatTime(Date(System.currentTimeMillis()))
        tvTitle.text = title ?: ""
        tvContent.text = alert ?: ""
        // Index 1 selects the second background pair, and that pair needs white text.
        if (random == 1) {//该背景下文字改为白色
            tvTitle.setTextColor(Color.WHITE)
            tvContent.setTextColor(Color.WHITE)
            tvTime.setTextColor(Color.WHITE)
            tvAppName.setTextColor(Color.WHITE)
        }

        // 背景图片
        ivNotificationBgLeft.setImageResource(leftBgResIds.get(random))
        ivNotificationBgRight.setImageResource(rightBgResIds.get(random))


        val builder = ivHeader.getHierarchy()
        val defaultId = MessageNotificationManager.getDefaultAvatarRes(gender)
        builder.setPlaceholderImage(defaultId)

        // Avatar loading here matches the normal banner: profile first when requested, the 3000 ms
        // time on every path, and the placeholder kept on failure.
        if (needLoadProfile) {
            MessageNotificationManager.loadProfile(sendUid, onSuccess = { item ->
                PPLog.d(getTag(), item.toString())
                val imgUrl = item.avatar
                try {
                    if (imgUrl.isNullOrEmpty().not()) {
                        val imageRequest =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
                        ivHeader.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(ivHeader.controller)
                            .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                            .setImageRequest(imageRequest)
                            .build()
                    } else {
                        ivHeader.setImageURI("")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                viewResult(view, 3000)
            }, {
                viewResult(view, 3000)
            })
        } else {
            try {
                if (imgSrc.isNullOrEmpty().not()) {
                    val imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgSrc)).build()
                    ivHeader.controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(ivHeader.controller)
                        .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                        .setImageRequest(imageRequest)
                        .build()
                } else {
                    ivHeader.setImageURI("")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            viewResult(view, 3000)
        }
    }

    /**
     * 根据 cmd 解析消息通知样式
     */
    private fun resolveCategory(cmd: String?): String {
        // Order matters: 102–106 are tested first, then 119/120, then chatCmds. For example,
        // "2002" gives chat, "119" gives Live, and "113", null or "0x" give default; "0" is in
        // chatCmds and so gives chat.
        return when {
            cmd in listOf("102", "103", "104", "105", "106") -> "default"
            cmd == "119" || cmd == "120" -> "Live"
            cmd in chatCmds -> "chat"
            else -> "default"
        }
    }

    private fun buildPushIntent(pushData: Parcelable, cmd: String?): Intent? {
        // Accepted cmds are "", the listed codes and every chat cmd. The array is rebuilt on each
        // call.
        val cmds = arrayOf("", "0", "102", "103", "104", "105","106", "113", "119", "120") + chatCmds
        // A null cmd is accepted explicitly, so payloads without a cmd still get an intent and are
        // shown in the default style.
        return if (cmd == null || cmd in cmds) {
            val intent =
                Intent(BMApplication.context, NotificationBroadcastReceiver::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The receiver reads the payload under the "push_data" extra. sendPushBroadcast builds
            // the same intent.
            intent.putExtra("push_data", pushData)
            intent
        } else {
            // 不处理的推送
            null
        }
    }

    /**
     * Builds the chat-style in-app banner. The cmd switches the right-hand icon, the reply label
     * and the flag between variants, and the display time is 5000 ms rather than 3000.
     */
    private fun showChatNotificationView(
        context: Context,
        title: String?,
        alert: String?,
        cmd: Int?,
        imgSrc: String?,
        gender: Int,
        sendUid: Long,
        needLoadProfile: Boolean,
        viewResult: (View, Long) -> Unit,
    ) {

        val view = View.inflate(context, R.layout.live_layout_notificaiton_remote_push, null)
        val ivHeader: SimpleDraweeView = view.findViewById(R.id.imPushUserHead)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val re_back_tx: TextView = view.findViewById(R.id.re_back_tx)
        val right_img: ImageView = view.findViewById(R.id.right_img)
        val flagView: TextView = view.findViewById(R.id.flagView)

        tvTitle.text = title ?: ""
        tvContent.text = alert ?: ""


        // This switch mirrors setRemoteVisibility, so the in-app and system chat layouts show the
        // same parts for each cmd. "0" and a null cmd fall to the else branch.
        when (cmd) {
            2002 -> {
                right_img.setImageResource(R.mipmap.icon_call_video_new)
                right_img.visibility = View.VISIBLE
                re_back_tx.visibility = View.GONE
                PPLog.d("当前cmd是===" + "${cmd}打视频、打电话展示上面的icon 走的是push")
            }
            2009 -> {
                right_img.setImageResource(R.mipmap.push_hi_icon)
                right_img.visibility = View.VISIBLE
                re_back_tx.visibility = View.GONE
                PPLog.d("当前cmd是===" + "2009打招呼展示上面的icon 走的是push")
            }
            // For text-like cmds the reply label is shown only for other senders. Self-sent
            // messages hide it and show flagView instead.
            2001, 2005, 2007, 2011, 2003, 2019, 2021, 2025, 2037, 2039 -> {
                re_back_tx.visibility = if (isSelfSender(sendUid)) View.GONE else View.VISIBLE
                if (isSelfSender(sendUid)) {
                    // 自己发送的消息
                    flagView.visibility = View.VISIBLE
                }
                right_img.visibility = View.GONE
                PPLog.d("当前cmd是===" + "文本展示上面的icon 走的是push")
            }
            else -> {
                right_img.visibility = View.GONE
                re_back_tx.visibility = View.GONE
                flagView.visibility = View.VISIBLE
                PPLog.d("当前cmd是===" + "未知不展示icon 走的是push")
            }
        }

        val builder = ivHeader.getHierarchy()
        val defaultId = MessageNotificationManager.getDefaultAvatarRes(gender)
        builder.setPlaceholderImage(defaultId)

        // Same avatar flow as the other banners, but viewResult always gets 5000 ms.
        if (needLoadProfile) {
            MessageNotificationManager.loadProfile(sendUid, onSuccess = { item ->
                PPLog.d(getTag(), item.toString())
                val imgUrl = item.avatar
                try {
                    if (imgUrl.isNullOrEmpty().not()) {
                        val imageRequest =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
                        ivHeader.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(ivHeader.controller)
                            .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                            .setImageRequest(imageRequest)
                            .build()
                    } else {
                        ivHeader.setImageURI("")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                viewResult(view, 5000)
            }, {
                viewResult(view, 5000)
            })
        } else {
            try {
                if (imgSrc.isNullOrEmpty().not()) {
                    val imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgSrc)).build()
                    ivHeader.controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(ivHeader.controller)
                        .setControllerListener(ImageUtil.BlurControllerListener(ivHeader))
                        .setImageRequest(imageRequest)
                        .build()
                } else {
                    ivHeader.setImageURI("")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            viewResult(view, 5000)
        }

    }

    /**
     * 加载通知头像：needLoadProfile 时先拉取发送者资料再下载其头像，否则直接下载 imgSrc；
     * 失败时回调 onFailed 并带上用于选取默认头像的性别。
     */
    private fun loadAvatarBitmap(
        sendUid: Long,
        needLoadProfile: Boolean,
        imgSrc: String?,
        gender: Int, // 性别
        onLoaded: (Bitmap) -> Unit,
        onFailed: (gender: Int) -> Unit,
    ) {
        // When needLoadProfile is true, the avatar URL comes from the profile (null becomes an
        // empty string), and a download failure reports the profile's gender. A failed profile
        // fetch reports the gender passed in.
        if (needLoadProfile) {
            MessageNotificationManager.loadProfile(sendUid, onSuccess = { userInfo ->
                PPLog.d(getTag(), userInfo.toString())
                BMApplication.context?.let {
                    BitmapFileUtil.loadBitmap(
                        it,
                        userInfo.avatar ?: "",
                        object : BitmapFileUtil.BitmapCallback {
                            override fun onSuccess(bitmap: Bitmap) {
                                PPLog.d(getTag(), "头像下载成功1")
                                onLoaded(bitmap)
                            }

                            override fun onFailure() {
                                PPLog.d(getTag(), "头像下载失败1")
                                onFailed(userInfo.gender)
                            }
                        })
                }
            }, {
                PPLog.d(getTag(), "头像下载失败 ${it?.message}")
                onFailed(gender)
            })
        } else {
            // A null or empty imgSrc fails at once with no download attempt, so the caller falls
            // back to the default avatar for that gender.
            if (imgSrc.isNullOrEmpty()) {
                onFailed(gender)
            } else {
                BMApplication.context?.let {
                    BitmapFileUtil.loadBitmap(it, imgSrc, object : BitmapFileUtil.BitmapCallback {
                        override fun onSuccess(bitmap: Bitmap) {
                            PPLog.d(getTag(), "头像下载成功")
                            onLoaded(bitmap)
                        }

                        override fun onFailure() {
                            PPLog.d(getTag(), "头像下载失败")
                            onFailed(gender)
                        }
                    })
                }
            }
        }
    }

    /**
     * Sends the same payload intent straight to NotificationBroadcastReceiver. Deduplication, the
     * cmd check and notification building are all skipped. The component uses
     * BMApplication.context, while the broadcast is sent through the given context.
     */
    fun sendPushBroadcast(context: Context, pushData: PushData) {
        val intent =
            Intent(BMApplication.context, NotificationBroadcastReceiver::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("push_data", pushData)
        context.sendBroadcast(intent)
    }

    /**
     * 显示IM&Push消息通知（聊天样式）
     */
    fun showChatNotification(
        cmd:Int
        ,notificationType: String,
        pendingIntent: PendingIntent,
        tilte: String?,
        content: String?,
        imgSrc: String?,
        gender: Int, // 性别
        id: Int,
        sendUid: Long,
        needLoadProfile: Boolean,
    ) {
        // 自己发送的消息不做敏感词过滤
        val isSelfSend = isSelfSender(sendUid)
        // The notificationType passed in ("chat" from showSystemNotification) selects the builder
        // through NotificationHelper.createBuilder.
        val builder = NotificationHelper.createBuilder(notificationType)
        builder.setContentIntent(pendingIntent)
        // The package name given to RemoteViews must be the one that owns the R layouts used here.
        val contentView = RemoteViews(
            "com.videochat.video",
            R.layout.layout_notificaiton_remote_push
        )
        builder.setShowWhen(false)
        contentView.setTextViewText(R.id.tvTitle, tilte)
        // Self-sent text is shown as is. Otherwise the sensitive-word filter runs, and a null
        // result falls back to the original content.
        contentView.setTextViewText(R.id.tvContent, if (isSelfSend) content else SensitiveFilter.filter(SensitiveType.SENSITIVE_CHAT.typeCode,content)?:content)
        contentView.setImageViewResource(R.id.ivHeader, R.mipmap.ic_launcher)
        builder.setSmallIcon(R.mipmap.icon_launcher)
        // Applies the same per-cmd icon, reply label and flag rules as showChatNotificationView,
        // on the RemoteViews.
        setRemoteVisibility(contentView, cmd, isSelfSend)
        // One RemoteViews serves both the collapsed and the expanded layout, so the avatar set
        // later appears in both.
        builder.setCustomContentView(contentView)
        builder.setCustomBigContentView(contentView)
        PPLog.d("showNotificationIM样式展示消息通知")
        PPLog.d("头像地址=======" + imgSrc)
        // Publishing happens only inside these callbacks. The notification appears once the avatar
        // resolves, under the id passed in, and a failure still publishes with the gender's
        // default avatar as large icon.
        loadAvatarBitmap(
            sendUid,
            needLoadProfile,
            imgSrc,gender,
            onLoaded = {
                contentView.setImageViewBitmap(
                    R.id.imPushUserHead,
                    it
                )
                PPLog.d("消息通知Im样式获取头像成功")
                NotificationHelper.publish(builder.setLargeIcon(it), id)
            }, onFailed = {
                contentView.setImageViewResource(
                    R.id.imPushUserHead,
                    MessageNotificationManager.getDefaultAvatarRes(it)
                )
                PPLog.d("消息通知Im样式获取头像失败")
                NotificationHelper.publish(
                    builder.setLargeIcon(
                        NBSBitmapFactoryInstrumentation.decodeResource(BMApplication.context!!.resources, MessageNotificationManager.getDefaultAvatarRes(it))
                    )
                    , id)
            })
    }

    /**
     * 直播样式的系统通知
     */
    fun showLiveNotification(
        notificationType: String,
        pendingIntent: PendingIntent,
        tilte: String?,
        content: String?,
        imgSrc: String?,
        gender: Int, // 性别
        id: Int,
        sendUid: Long,
        needLoadProfile: Boolean,
    ) {
        val builder = NotificationHelper.createBuilder(notificationType)
        builder.setContentIntent(pendingIntent)//点击跳转

        // Same pairing rule as the in-app live view: one random index in 0..5 selects the left and
        // right backgrounds, and index 1 turns the text white.
        val randomIndex = leftBgResIds.indices.random(Random.Default)
        PPLog.d("随机展示某个背景===="+randomIndex)
        PPLog.d("当前机型是======="+Build.MANUFACTURER)

        val contentView = RemoteViews(
            "com.videochat.video",
            R.layout.layout_notificaiton_remote_push_live
        )
        // setShowWhen(false) further down hides the system timestamp, so this text is the only
        // time shown, fixed when the notification is built.
        contentView.setTextViewText(R.id.tvTime, TimeUtils.formatTime(Date(System.currentTimeMillis())))
        if (randomIndex == 1) {//该背景下文字改为白色
            contentView.setTextColor(R.id.tvTitle, Color.WHITE)
            contentView.setTextColor(R.id.tvContent, Color.WHITE)
            contentView.setTextColor(R.id.tvTime, Color.WHITE)
            contentView.setTextColor(R.id.tvAppName, Color.WHITE)
        }
        contentView.setImageViewResource(R.id.ivHeader, R.mipmap.ic_launcher)
        contentView.setImageViewResource(R.id.ivNotificationBgLeft, leftBgResIds.get(randomIndex))
        contentView.setImageViewResource(R.id.ivNotificationBgRight, rightBgResIds.get(randomIndex))
        contentView.setTextViewText(R.id.tvTitle, tilte)
        // Unlike the chat style, there is no self-sender exemption here, and the filter result is
        // used without a fallback to the raw content.
        contentView.setTextViewText(R.id.tvContent, SensitiveFilter.filter(SensitiveType.SENSITIVE_CHAT.typeCode,content))
        builder.setShowWhen(false)
        // 设置通知小ICON(只允许纯alpha颜色，不能带色彩)
        builder.setSmallIcon(R.mipmap.icon_launcher)
        // 设置自定义的 Notification 内容视图
        builder.setCustomContentView(contentView)

        // 设置展开后的内容视图
        builder.setCustomBigContentView(contentView)

        // Publishes from the avatar callbacks as in showChatNotification: the downloaded bitmap on
        // success, otherwise the gender default decoded from resources.
        loadAvatarBitmap(
            sendUid,
            needLoadProfile,
            imgSrc,gender,
            onLoaded = {
                contentView.setImageViewBitmap(
                    R.id.imPushUserHead,
                    it
                )
                PPLog.d("Live通知样式获取头像成功")
                NotificationHelper.publish(builder.setLargeIcon(it), id)
            }, onFailed = {
                contentView.setImageViewResource(
                    R.id.imPushUserHead,
                    MessageNotificationManager.getDefaultAvatarRes(it)
                )
                PPLog.d("消息通知Im样式获取头像失败")
                NotificationHelper.publish(
                    builder.setLargeIcon(
                        NBSBitmapFactoryInstrumentation.decodeResource(BMApplication.context!!.resources, MessageNotificationManager.getDefaultAvatarRes(it))
                    )                    , id)
            })

    }

    /**
     * 普通样式的系统通知
     */
    fun showNormalNotification(
        sendUid: Long,
        tilte: String?,
        imgSrc: String?,
        content: String?,
        gender: Int, // 性别
        notificationType: String = "chat",
        pendingIntent: PendingIntent,
        needLoadProfile: Boolean,
    ) {
        // The standard title, text and ticker are set as well as a custom view. The custom view is
        // used only for the heads-up display, so other surfaces use the standard layout.
        val builder = NotificationHelper.createBuilder(notificationType)
        builder.setContentText(content)
        builder.setTicker(content)
        builder.setContentTitle(tilte)
        builder.setContentIntent(pendingIntent)
        // 设置自定义的 Notification 内容视图
        /*这里new包名的包要注意下*/
        val contentView =
            RemoteViews("com.videochat.video", R.layout.notificaiton_remote)
        // The Ignore button fires a broadcast to CancelNotificationBroadcastReceive with action
        // "cancelNotification" and chatWithId = sendUid.toInt(). The same int is used as the
        // notification id in publish below.
        val intent = Intent(BMApplication.context, CancelNotificationBroadcastReceive::class.java)
        intent.action = "cancelNotification"
        intent.putExtra("chatWithId", sendUid.toInt())
        // toInt keeps the low 32 bits of the uid. It serves here as the request code, giving one
        // cancel PendingIntent per sender that FLAG_UPDATE_CURRENT refreshes.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            BMApplication.context,
            sendUid.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        contentView.setOnClickPendingIntent(R.id.btnIgnore, cancelPendingIntent)
        contentView.setTextViewText(R.id.tvTitle, tilte)
        contentView.setTextViewText(R.id.tvContent, content)
        builder.setCustomHeadsUpContentView(contentView)

        // On failure, the heads-up view gets the gender default avatar, but the large icon is the
        // round launcher icon rather than that avatar.
        loadAvatarBitmap(
            sendUid,
            needLoadProfile,
            imgSrc,
            gender,
            onLoaded = {
                contentView.setImageViewBitmap(
                    R.id.ivHeader,it)
                NotificationHelper.publish(builder.setLargeIcon(it), sendUid.toInt())
            }, onFailed = {
                contentView.setImageViewResource(
                    R.id.ivHeader,
                    MessageNotificationManager.getDefaultAvatarRes(it)
                )
                NotificationHelper.publish(
                    builder.setLargeIcon(
                        NBSBitmapFactoryInstrumentation.decodeResource(BMApplication.context!!.resources, R.mipmap.ic_launcher_round)
                    )                    , sendUid.toInt())
            })
    }

    /**
     * 根据当前IM的cmd 来决定是否展示回复文本、右侧icon提示
     */
    private fun setRemoteVisibility(contentView: RemoteViews, cmd: Int, isSelfSend: Boolean = false) {
        // The system-notification twin of the switch in showChatNotificationView. flagView is only
        // ever set to VISIBLE here, so for other senders it keeps the layout's own visibility.
        when (cmd) {
            2001, 2003, 2005, 2007, 2011, 2019, 2021, 2025, 2037, 2039 -> {
                contentView.setViewVisibility(R.id.re_back_tx, if (isSelfSend) View.GONE else View.VISIBLE)
                if (isSelfSend) {
                    // 自己发送的消息
                    contentView.setViewVisibility(R.id.flagView, View.VISIBLE)
                }
                contentView.setViewVisibility(R.id.right_img, View.GONE)
                PPLog.d("当前cmd是===" + "文本展示上面的icon 走的是push")
            }
            2009 -> {
                contentView.setImageViewResource(R.id.right_img, R.mipmap.push_hi_icon)
                contentView.setViewVisibility(R.id.right_img, View.VISIBLE)
                contentView.setViewVisibility(R.id.re_back_tx, View.GONE)
                PPLog.d("当前cmd是===" + "2009打招呼展示上面的icon 走的是push")
            }
            2002 -> {
                contentView.setImageViewResource(R.id.right_img, R.mipmap.icon_call_video_new)
                contentView.setViewVisibility(R.id.right_img, View.VISIBLE)
                contentView.setViewVisibility(R.id.re_back_tx, View.GONE)
                PPLog.d("当前cmd是===" + "${cmd}打视频、打电话展示上面的icon 走的是push")
            }
            else -> {
                contentView.setViewVisibility(R.id.right_img, View.GONE)
                contentView.setViewVisibility(R.id.re_back_tx, View.GONE)
                contentView.setViewVisibility(R.id.flagView, View.VISIBLE)
                PPLog.d("当前cmd是===" + "未知不展示icon 走的是push")
            }
        }
    }

    /**
     * 上报被抛弃的透传 push
     */
    fun reportDroppedPush(pushData: PushData) {
        // Only fromType 0 (PUSH) drops are reported, as event "receive_notshow" with the cmd and
        // pushId. Duplicate IM messages are logged by handlePush but not reported.
        if (pushData.fromType == 0) {
            PPLog.d("上报埋点,该条为摒弃的透传push" + pushData.cmd + "\n" + pushData.pushId)
            BuriedPointManager.reportEvent("receive_notshow", pushData.cmd, pushData.pushId)
        }
    }

}
