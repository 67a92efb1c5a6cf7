/*
 * Turns one raw chatroom message into an entry that the live-room message list can display. The
 * secondary constructor checks the message type and parses the JSON body with Gson into the
 * matching body class. It then fills in the sender, the receiver, a local type code and the
 * localized content text. If a message type or notice type matches no branch, type stays DEFAULT
 * and content stays empty. isErrorMsg then checks the filled fields against the rules for each
 * type, so unusable entries can be recognised.
 */
package com.lorsalin.live.business.vo

import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.enums.EnumNoticeType
import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgAtTextBody
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.belderia.chatroom.protocol.msg.body.MsgLiveRoomAuthLableUpdateBody
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.body.MsgTextBody
import com.belderia.chatroom.protocol.msg.user.User
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.util.AppUtils
import com.google.gson.Gson
import com.lorsalin.live.business.GiftManager
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

/**
 * Only msgid is in the primary constructor, so the generated equals, hashCode and copy use only
 * msgid. Two entries with the same msgid are equal even when their type, users or content differ.
 */
@NBSInstrumented
data class UIMsgEntity(val msgid: String) {
    //msg消息类型
    companion object {
        const val USER_TYPE_ADMINISTRATOR = 1
        const val USER_TYPE_NORMAL = 2
        const val FROM_LIVE = 0
        const val FROM_MULTI_VOICE = 1
        /**
         * These are values for type, and only the secondary constructor sets them. AT_TEXT and
         * PERMISSION_CHANGE are 10 and 11, so the codes are not in numeric order.
         */
        const val DEFAULT = 0//默认
        const val TEXT = 1//文本
        const val AT_TEXT = 10//at文本消息
        const val CHATROOM_CLOSED = 2//聊天室关闭
        const val CHATROOM_USER_GAG = 3//禁言用户
        const val CHATROOM_USER_JOIN = 4//用户进入直播间
        const val CHATROOM_USER_BLOCK = 5//踢出直播间
        const val USER_FOLLOW_ANCHOR = 6 //关注主播
        const val GIFT = 7 //礼物
        const val NOTICE = 8 //公告
        const val MIC_ACTION = 9 //上下麦
        const val PERMISSION_CHANGE = 11; // 认证主播变更
    }


    //直播消息
    var liveMessage: CustomMsg? = null

    //接收方用户
    var rUser: User? = null

    //发送方
    var sUser: User? = null

    //消息类型
    var type = 0

    //消息内容
    var content = ""

    //接收方用户附加信息
    var rExtra = ""

    //用户消息名字颜色
    private val nameColors = arrayOf("#FF4B4B", "#00ff00", "#ff0000")

    var callBack: (() -> Unit)? = null

    /**
     * msgid is taken from liveMessage.msgId. Each branch builds a new Gson instance to parse the
     * body.
     */
    constructor(liveMessage: CustomMsg, from: Int = FROM_LIVE) : this(liveMessage.msgId) {
        this.liveMessage = liveMessage
        // For notices, the receiver comes from the parsed body and the sender from the message
        // itself.
        if (liveMessage.msgType == EnumMsgType.NOTICE.code) {
            val msgNoticeBody =
                NBSGsonInstrumentation.fromJson(Gson(), liveMessage.body, MsgNoticeBody::class.java)
            rUser = msgNoticeBody.receivedUser
            sUser = liveMessage.user
            when (msgNoticeBody.type) {
                // CHATROOM_CLOSED and CHATROOM_USER_GAG set only type and leave content empty.
                // isErrorMsg reports both as errors.
                EnumNoticeType.CHATROOM_CLOSED.code -> type = CHATROOM_CLOSED
                EnumNoticeType.CHATROOM_USER_GAG.code -> type = CHATROOM_USER_GAG
                EnumNoticeType.CHATROOM_USER_JOIN.code -> {
                    type = CHATROOM_USER_JOIN
                    content = AppUtils.getString(R.string.join_live_root)
                }
                EnumNoticeType.CHATROOM_USER_BLOCK.code -> {
                    type = CHATROOM_USER_BLOCK
                    // rExtra falls back to an empty string when the receiver or its extra is null.
                    rExtra = rUser?.extra ?: ""
                    // The format gets the receiver's name first and then the sender's name.
                    // String.format prints a null name as "null".
                    content = String.format(
                        AppUtils.getFormatString(R.string.kick_out_of_the_live_room_message),
                        rUser?.name, sUser?.name
                    )
                }
                //用户关注主播
                EnumNoticeType.USER_FOLLOW_ANCHOR.code -> {
                    type = USER_FOLLOW_ANCHOR
                    content = AppUtils.getString(R.string.follow_anchor)
                }
            }
        } else if (liveMessage.msgType == EnumMsgType.TEXT.code) {
            val msgTextBody =
                NBSGsonInstrumentation.fromJson(Gson(), liveMessage.body, MsgTextBody::class.java)
            rUser = msgTextBody.receivedUser
            sUser = liveMessage.user
            type = TEXT
            content = msgTextBody.content
        } else if (liveMessage.msgType == EnumMsgType.AT_MSG_TEXT.code) {
            val msgAtTextBody = NBSGsonInstrumentation.fromJson(
                Gson(),
                liveMessage.body,
                MsgAtTextBody::class.java
            )
            // rUser is never set for AT text, so it stays null.
            sUser = liveMessage.user
            type = AT_TEXT
            content = msgAtTextBody.content
        } else if (liveMessage.msgType == EnumMsgType.GIFT.code) {
            val msgLiveRoomGiftBody =
                NBSGsonInstrumentation.fromJson(Gson(), liveMessage.body, MsgGiftBody::class.java)
            rUser = msgLiveRoomGiftBody.receivedUser
            sUser = liveMessage.user
            type = GIFT
            // A gift counts as a lucky win only when luckyWinAnimationType is not null and not 0.
            // For example, animation type 2 with luckyWinDiamonds null formats the amount as "0".
            content = if (msgLiveRoomGiftBody.luckyWinAnimationType != null &&
                msgLiveRoomGiftBody.luckyWinAnimationType != 0
            ) {
                // The gift name comes from a GiftManager lookup by giftId first, and falls back to
                // the name carried in the body.
                val giftEntity: LiveGiftEntity? =
                    GiftManager.getGiftById(msgLiveRoomGiftBody.giftId)
                val giftName = giftEntity?.name ?: msgLiveRoomGiftBody.giftName
                String.format(
                    AppUtils.getFormatString(R.string.lucky_gift_body_vip),
                    giftName,
                    (msgLiveRoomGiftBody.luckyWinDiamonds ?: 0).toString()
                )
            } else {
                val giftEntity: LiveGiftEntity? =
                    GiftManager.getGiftById(msgLiveRoomGiftBody.giftId)
                val giftName = giftEntity?.name ?: msgLiveRoomGiftBody.giftName
                String.format(
                    AppUtils.getFormatString(R.string.live_chatroom_send_a_gift),
                    giftName
                )
            }
        } else if (liveMessage.msgType == EnumMsgType.LIVE_ROOM_AUTH_LABEL_UPDATE.code) { //  认证用户变更
            type = PERMISSION_CHANGE
            val msgLiveRoomAuthLableUpdateBody = NBSGsonInstrumentation.fromJson(
                Gson(),
                liveMessage.body,
                MsgLiveRoomAuthLableUpdateBody::class.java
            )
            val userName = msgLiveRoomAuthLableUpdateBody.authUserName
            // The receiver is built from the auth uid and name with fixed values for the other
            // arguments. The sender stays null in this branch.
            rUser = User.of(
                msgLiveRoomAuthLableUpdateBody.authUid,
                msgLiveRoomAuthLableUpdateBody.authUserName, "", 1, 1, 1, ""
            )
            // optType 1 formats the appointed text and 2 the revoked text. Any other value leaves
            // content empty.
            if(msgLiveRoomAuthLableUpdateBody.optType == 1){
                    content =
                        String.format(
                            AppUtils.getFormatString(R.string.ad_livestream_appointed),
                            userName
                        )
            }else if(msgLiveRoomAuthLableUpdateBody.optType == 2){
                content =
                    String.format(
                        AppUtils.getFormatString(R.string.ad_livestream_revoked),
                        userName
                    )
            }

        }
    }

    //判断消息是否有误
    val isErrorMsg: Boolean
        get() =
            when (type) {
                // DEFAULT means no branch matched, so the entry is always an error.
                DEFAULT -> true
                TEXT -> sUser == null
                CHATROOM_CLOSED, CHATROOM_USER_GAG -> true
                CHATROOM_USER_JOIN -> rUser == null
                // `or` is Kotlin's non-short-circuit Boolean or. The entry is an error if either
                // user is null.
                CHATROOM_USER_BLOCK -> (rUser == null) or (sUser == null)
                // AT_TEXT and PERMISSION_CHANGE fall through to else and are never errors, even
                // with a null sender or receiver.
                USER_FOLLOW_ANCHOR, GIFT -> sUser == null
                else -> false
            }
}
