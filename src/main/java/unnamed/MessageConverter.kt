/*
 * Converts between the IM wire message and stored chat rows. Incoming messages go through
 * toChatEntity, which copies the wire fields, works out the chat partner and then decodes the body
 * with parseContent, whose cmd switch picks the protobuf type. fillExtraInfo can then read the
 * revoke time from that decoded content. Outgoing rows go back through toAigMessage, which assigns
 * a message id when one is missing. Version rows, follow records and offline page requests are
 * built from the same wire type, and createPullMessage and toPageInfoEntity carry the version
 * range of one offline page.
 */
package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.cloud.im.proto.AigIMMessage
import com.belderia.cloud.im.proto.AigIMOffLine
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.FollowRecordEntity
import com.jalberex.video.chat.business.message.vo.MessageVersionEntity
import com.jalberex.video.chat.business.message.vo.MsgVersionPageInfoEntity
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.ppim.utils.IMUtils

/**
 * Turns IM wire messages (AigIMMessage.AigMessage with an AigIMContent body chosen by cmd) into
 * chat rows and back.
 */
object MessageConverter {

    /** Parses [body] as the AigIMContent message that [cmd] carries; null for an unknown cmd or bad bytes. */
    fun parseContent(cmd: Int, body: ByteString?): MessageLite? {
        // A row without a body keeps msg null, just as a row with an unknown cmd does.
        if (body == null) return null
        return try {
            when (cmd) {
                // Several cmds share one content type. For example, 2000, 2001 and 2009 all decode
                // as a text message.
                2000, 2001, 2009 -> AigIMContent.MsgTxt.parseFrom(body)
                2002, 2069, 2070 -> AigIMContent.Multilive.parseFrom(body)
                2003 -> AigIMContent.MsgImg.parseFrom(body)
                2004 -> AigIMContent.FollowMsg.parseFrom(body)
                2005 -> AigIMContent.MsgVoice.parseFrom(body)
                2007 -> AigIMContent.MsgVedio.parseFrom(body)
                2008 -> AigIMContent.DrawGiftMsg.parseFrom(body)
                2010 -> AigIMContent.QuitGiftMsg.parseFrom(body)
                2011, 2064 -> AigIMContent.MsgGift.parseFrom(body)
                2019 -> AigIMContent.GotoMsgTxt.parseFrom(body)
                2021 -> AigIMContent.GotoMsgImg.parseFrom(body)
                2023 -> AigIMContent.MsgPhoneCall.parseFrom(body)
                2025 -> AigIMContent.MsgQA.parseFrom(body)
                2037 -> AigIMContent.MsgSecretImg.parseFrom(body)
                2039 -> AigIMContent.MsgSecretVedio.parseFrom(body)
                2041 -> AigIMContent.MsgReadSecret.parseFrom(body)
                2043 -> AigIMContent.MsgVideoRedPacket.parseFrom(body)
                2044 -> AigIMContent.MsgVideoRedPacketResp.parseFrom(body)
                2045 -> AigIMContent.MsgVideoRedPacketRefund.parseFrom(body)
                2047 -> AigIMContent.MsgVideoRedPacketDraw.parseFrom(body)
                2048 -> AigIMContent.MsgSecretMedia.parseFrom(body)
                2050 -> AigIMContent.MsgMaterialComplete.parseFrom(body)
                2051 -> AigIMContent.MsgDynamicLike.parseFrom(body)
                2052 -> AigIMContent.MsgUserVisitor.parseFrom(body)
                2058 -> AigIMContent.MsgLogUpload.parseFrom(body)
                2060 -> AigIMContent.MsgMultiliveTxt.parseFrom(body)
                2061 -> AigIMContent.MsgMatchMutiLive.parseFrom(body)
                2063 -> AigIMContent.MsgAssetNotice.parseFrom(body)
                2065 -> AigIMContent.MsgFriendAddApply.parseFrom(body)
                2084 -> AigIMContent.MsgSyncResourceNotify.parseFrom(body)
                2092, 2093 -> AigIMContent.LevelUpgradeTipsDetail.parseFrom(body)
                2096 -> AigIMContent.VideoCheckFace.parseFrom(body)
                else -> null
            }
        } catch (e: Exception) {
            // Any parse failure, such as bytes that are not that message type, becomes null
            // instead of propagating, so callers cannot tell bad bytes from an unknown cmd.
            null
        }
    }

    /** Fills [ChatEntity.msg] from its body. */
    fun parseBody(entity: ChatEntity) {
        // Overwrites msg on every call, so after cmd changes, this decodes the same body again as
        // the new type.
        entity.msg = parseContent(entity.cmd, entity.body)
    }

    /** A chat row for a received (or acknowledged) wire message; the partner is whoever is not this user. */
    fun toChatEntity(message: AigIMMessage.AigMessage): ChatEntity {
        val me = UserConfig.uidLong
        return ChatEntity().apply {
            msgId = message.msgId
            cmd = message.cmd
            sendUid = message.sendUid
            receiver = message.receiver
            // Example: if this user is 5 and the message goes from 5 to 8, the partner is 8. If it
            // comes from 8 to 5, the partner is also 8.
            chatWithId = if (message.sendUid == me) message.receiver else message.sendUid
            msgVersion = message.msgVersion
            needAck = message.needAck
            // A zero or negative wire time falls back to the local clock, so every row built here
            // has a positive receive time.
            receiveTime = if (message.receiveTime > 0) message.receiveTime else System.currentTimeMillis()
            body = message.body
            type = message.type
            cc = message.cc
            // Rows built here count as sent successfully, whichever side sent them.
            sendStatus = MessageConst.sendStatusSuccess
            // Decoding runs last because parseBody reads both cmd and body, which must already be
            // set.
            parseBody(this)
        }
    }

    /** Sets what the row needs beyond the wire message: the revoke time of revocable content. */
    fun fillExtraInfo(entity: ChatEntity) {
        // Only these five content types carry a revoke time. Any other type, or a body that did
        // not decode, gives 0.
        entity.revokeSeconds = when (val msg = entity.msg) {
            is AigIMContent.MsgTxt -> msg.revokeSeconds
            is AigIMContent.MsgImg -> msg.revokeSeconds
            is AigIMContent.MsgVoice -> msg.revokeSeconds
            is AigIMContent.MsgVedio -> msg.revokeSeconds
            is AigIMContent.MsgQA -> msg.revokeSeconds
            else -> 0L
        }
    }

    /** The wire message that sends [entity]. */
    fun toAigMessage(entity: ChatEntity): AigIMMessage.AigMessage {
        // The fresh id is written back into the entity, so the stored row and the sent message
        // share it, and a later resend of the same entity reuses it.
        if (entity.msgId.isEmpty()) entity.msgId = IMUtils.getMID()
        val builder = AigIMMessage.AigMessage.newBuilder()
            .setMsgId(entity.msgId)
            .setCmd(entity.cmd)
            .setSendUid(entity.sendUid)
            .setReceiver(entity.receiver)
            .setNeedAck(entity.needAck)
            .setReceiveTime(entity.receiveTime)
            .setType(entity.type)
            .setCc(entity.cc)
        (entity.body ?: entity.msg?.toByteString())?.let { builder.setBody(it) }
        return builder.build()
    }

    /**
     * Runs updateVersionEntity on a new row, so creating and updating copy the same three fields.
     */
    fun createVersionEntity(message: AigIMMessage.AigMessage): MessageVersionEntity =
        updateVersionEntity(MessageVersionEntity(), message)

    fun updateVersionEntity(entity: MessageVersionEntity, message: AigIMMessage.AigMessage): MessageVersionEntity {
        entity.type = message.type
        // cc is kept as its decimal string, the form that getVersionByTypeAndCc matches on.
        entity.cc = message.cc.toString()
        entity.msgVersion = message.msgVersion
        return entity
    }

    fun toFollowEntity(message: AigIMMessage.AigMessage): FollowRecordEntity = FollowRecordEntity().apply {
        // Falls back to the sender when the body is missing or does not decode as a follow
        // message.
        uid = (parseContent(2004, message.body) as? AigIMContent.FollowMsg)?.followSid ?: message.sendUid
    }

    /**
     * The request for one page of offline messages: [cmd] 23 (system) or 21 (user), body
     * {"startVersion":N,"endVersion":N}; the server answers with a ListData of wire messages.
     */
    fun createPullMessage(pageInfo: MsgVersionPageInfoEntity, cmd: Int): AigIMMessage.AigMessage {
        // Example: a page from 100 to 150 sends {"startVersion":100,"endVersion":150} as UTF-8
        // bytes.
        val body = JsonObject().apply {
            addProperty("startVersion", pageInfo.startVersion)
            addProperty("endVersion", pageInfo.endVersion)
        }
        // Only id, cmd, sender and body are set; the receiver and the other fields keep their
        // protobuf defaults.
        return AigIMMessage.AigMessage.newBuilder()
            .setMsgId(IMUtils.getMID())
            .setCmd(cmd)
            .setSendUid(UserConfig.uidLong)
            .setBody(ByteString.copyFromUtf8(body.toString()))
            .build()
    }

    /**
     * Takes the OrBuilder interface, so either a built page info or its builder can be passed.
     */
    fun toPageInfoEntity(info: AigIMOffLine.VersionPageInfoOrBuilder, cmd: Int): MsgVersionPageInfoEntity =
        MsgVersionPageInfoEntity().apply {
            this.cmd = cmd
            startVersion = info.startVersion
            endVersion = info.endVersion
            // New page rows start as not pulled, so page queries that look for hasPull false pick
            // them up.
            hasPull = false
        }
}

/** Re-reads the row's body as command [cmd]. */
fun ChatEntity.reparseBody(converter: MessageConverter, cmd: Int) {
    // cmd is set before parsing because parseBody decodes by the row's current cmd.
    this.cmd = cmd
    converter.parseBody(this)
}
