/*
 * Builds outgoing chat-room messages from the signed-in user's profile. createGiftMsg fills a gift
 * body from a gift entity and combo values, wraps it into a custom message, and stamps the sender
 * with the user that createUser builds. createTextBody only wraps a string in a text body.
 */
package com.lorsalin.live

import com.belderia.chatroom.protocol.msg.CustomMsg
import com.belderia.chatroom.protocol.msg.body.MsgGiftBody
import com.belderia.chatroom.protocol.msg.body.MsgTextBody
import com.belderia.chatroom.protocol.msg.user.User
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.LevelNoticeManager
import com.quavalin.chatroom.vo.toCustomMsg

/**
 * 礼物消息创建工场
 */
object LiveGiftMsgFactory {

    fun createGiftMsg(
        liveGiftEntity: LiveGiftEntity,
        comboBatchId: String,
        isContinue: Boolean = false,
        continueNum: Int = 1,
        receivedUser: User? = null,
        giftCnt: Int = 1,
    ): CustomMsg {
        val giftBody = MsgGiftBody().apply {
            setGiftName(liveGiftEntity.name)
            setGiftId(liveGiftEntity.giftId)
            setMoney(liveGiftEntity.price)
            setFormat(1)
            setContinueNum(continueNum)
            setContinue(isContinue)
            setComboBatchId(comboBatchId)
            // The receiver defaults to the current user, so a gift sent without a receivedUser is
            // addressed to the sender; the block below replaces it only when a receivedUser is
            // passed.
            setReceivedUser(createUser())
            setLuckyWinDiamonds(liveGiftEntity.luckyWinDiamonds)
            setLuckyWinAnimationType(liveGiftEntity.luckyWinAnimationType)
            setLuckyWinGiftId(liveGiftEntity.luckyWinGiftId)
            setGiftCnt(giftCnt)
        }

        receivedUser?.let {
            giftBody.setReceivedUser(receivedUser)
        }

        // The sender is always the current user, and the room id is read from LiveManager each
        // time this runs rather than stored in the factory.
        return giftBody.toCustomMsg().apply {
            setUser(createUser())
            setRoomId(com.jalberex.video.chat.live.LiveManager.currentRoomId)
        }
    }


    fun createUser(extra: String = ""): User {
        return User().apply {
            // The uid is forced non-null, so this throws if the user config has no uid yet; a
            // missing name or avatar instead falls back to an empty string.
            setId(UserConfig.uid!!)
            setName(UserConfig.username ?: "")
            setPortrait(UserConfig.avatar ?: "")
            setGender(UserConfig.gender)
            setVip(UserConfig.vip)
            setGrade(LevelNoticeManager.userLevel)
            setExtra(extra)
        }
    }

    fun createTextBody(content: String): MsgTextBody {
        return MsgTextBody().apply {
            setContent(content)
        }
    }
}
