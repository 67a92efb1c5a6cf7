package com.jalberex.video.chat.business.message.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One conversation of the message list: unread badge, pin flag, red-packet mark and where the
 * chat came from.
 */
@Entity
class MessageListEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var chatWithId: Long = 0
    var badge: Int = 0
    var topFlag: Int = 0
    var receiveTime: Long = 0
    var chatSendType: Int = 0
    var redPackage: Int = 0
    var chatFrom: Int? = 0
    var avatar: String? = null
    var gender: Int = 0
    var userName: String = ""
    var isPPGroup: Boolean = false

    /** The partner's profile; the row shows its name, avatar and gender. */
    @Ignore
    var profile: BriefProfileEntity? = null
        set(value) {
            field = value
            value?.let { userName = it.username ?: ""; avatar = it.avatar; gender = it.gender }
        }

    @Ignore
    var lastChatEntity: ChatEntity? = null

    @Ignore
    var lastChatText: String? = null

    /** msgId and msgVersion of the message the row shows. */
    var chatEntityMsgId: String? = null
    var chatEntityMsgVersion: Long = 0

    /** Takes the conversation's state from its newest message. */
    fun parseFromChatEntity(entity: ChatEntity) {
        chatWithId = entity.chatWithId
        receiveTime = entity.receiveTime
        chatEntityMsgId = entity.msgId
        chatEntityMsgVersion = entity.msgVersion
        lastChatEntity = entity
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        chatWithId = parcel.readLong()
        badge = parcel.readInt()
        topFlag = parcel.readInt()
        receiveTime = parcel.readLong()
        redPackage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(chatWithId)
        parcel.writeInt(badge)
        parcel.writeInt(topFlag)
        parcel.writeLong(receiveTime)
        parcel.writeInt(redPackage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageListEntity> {
        override fun createFromParcel(parcel: Parcel): MessageListEntity = MessageListEntity(parcel)
        override fun newArray(size: Int): Array<MessageListEntity?> = arrayOfNulls(size)
    }
}
