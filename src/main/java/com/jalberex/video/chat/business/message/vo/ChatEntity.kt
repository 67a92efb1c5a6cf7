package com.jalberex.video.chat.business.message.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.jalberex.video.chat.business.message.adapter.ChatType
import com.jalberex.video.chat.common.UserConfig
import unnamed.MessageConst
import unnamed.MessageConverter

/**
 * One chat message of a conversation (chatWithId), as received from or sent to the IM server.
 * body holds the message content's bytes; msg is that content parsed for the message's cmd.
 */
@Entity
open class ChatEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var msgId: String = ""
    var chatWithId: Long = 0
    var sendUid: Long = 0
    var receiver: Long = 0
    var cmd: Int = 0
    var body: ByteString? = null
    var receiveTime: Long = 0
    var msgVersion: Long = 0
    var msgStatus: Int = 0
    var readFlag: Int = 0
    var chatSendType: Int = 0
    var msgFromType: Int = 0
    var sendStatus: Int = 0
    var giftStatus: Int = 0
    var mediaPath: String? = null
    var translateContent: String? = null
    var translateStatus: Int = 0
    var business: String? = null
    var strategy: String? = null

    /** The content of body, parsed for cmd. */
    @Ignore
    @Transient
    var msg: MessageLite? = null

    /** Set for local rows; otherwise worked out from the message (see [ChatType.of]). */
    @Ignore
    open var chatType: ChatType? = null
        get() = field ?: ChatType.of(this)

    var needAck: Boolean = false
    var type: Int = 0
    var cc: Long = 0
    var pushMark: Int = 0
    var downLoadStatus: Int = 0
    var tempImg: String? = null
    var qaReadFlag: Int = 0
    var revokeSeconds: Long = 0
    var leftSeconds: Long = 0
    var hasStartCountDown: Boolean = false
    var onLineState: Int = 0

    /** A secret image/video the peer has paid to view. */
    var hasPaid: Boolean = false

    /** A video red packet's validity in seconds (0 = the default two hours). */
    var expirationTime: Long? = 0

    /** The points a red-envelope tip row announces. */
    var redEnvelopeIntegral: Int = 0

    /** A notification was already shown for this message. */
    @Ignore
    var hasNotice: Boolean = false

    /** A scripted (strategy) message's delay before it shows, in seconds. */
    @Ignore
    var delayTime: Long = 0

    /** The language the message was written in (the sender's app language). */
    @Ignore
    var multilang: String? = null

    /** Sent by the current user. */
    val isOneself: Boolean
        get() = sendUid != 0L && sendUid == UserConfig.uidLong

    /** A received message that may be retracted and whose countdown has not started. */
    fun shouldStartCountDownForRetract(): Boolean = revokeSeconds > 0 && !hasStartCountDown && !isOneself

    /** Turns the row into the "withdrawn" tip. */
    fun setMsgTypeRetract() {
        msgFromType = MessageConst.msgFromTypeRetract
        chatType = ChatType.SYSTEM_WITHDRAWN
    }

    fun isSameChatEntity(other: ChatEntity?): Boolean =
        other != null && other.msgId == msgId && other.chatWithId == chatWithId

    fun isSameChatEntity(chatWithId: Long, msgId: String?, msgVersion: Long): Boolean =
        this.chatWithId == chatWithId && this.msgId == msgId && this.msgVersion == msgVersion

    /** Parses [body] as command [cmd] into [msg]. */
    fun parseBody(converter: MessageConverter, cmd: Int) {
        this.cmd = cmd
        converter.parseBody(this)
    }

    override fun toString(): String =
        "ChatEntity(msgId=$msgId, cmd=$cmd, sendUid=$sendUid, receiver=$receiver, chatWithId=$chatWithId, " +
            "msgVersion=$msgVersion, receiveTime=$receiveTime, sendStatus=$sendStatus, msg=$msg)"

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        msgId = parcel.readString() ?: ""
        cmd = parcel.readInt()
        sendUid = parcel.readLong()
        receiver = parcel.readLong()
        chatWithId = parcel.readLong()
        msgVersion = parcel.readLong()
        receiveTime = parcel.readLong()
        body = parcel.createByteArray()?.let { ByteString.copyFrom(it) }
        sendStatus = parcel.readInt()
        readFlag = parcel.readInt()
        msgFromType = parcel.readInt()
        giftStatus = parcel.readInt()
        mediaPath = parcel.readString()
        translateContent = parcel.readString()
        translateStatus = parcel.readInt()
        strategy = parcel.readString()
        MessageConverter.parseBody(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(msgId)
        parcel.writeInt(cmd)
        parcel.writeLong(sendUid)
        parcel.writeLong(receiver)
        parcel.writeLong(chatWithId)
        parcel.writeLong(msgVersion)
        parcel.writeLong(receiveTime)
        parcel.writeByteArray(body?.toByteArray())
        parcel.writeInt(sendStatus)
        parcel.writeInt(readFlag)
        parcel.writeInt(msgFromType)
        parcel.writeInt(giftStatus)
        parcel.writeString(mediaPath)
        parcel.writeString(translateContent)
        parcel.writeInt(translateStatus)
        parcel.writeString(strategy)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatEntity> {
        override fun createFromParcel(parcel: Parcel): ChatEntity = ChatEntity(parcel)
        override fun newArray(size: Int): Array<ChatEntity?> = arrayOfNulls(size)
    }
}
