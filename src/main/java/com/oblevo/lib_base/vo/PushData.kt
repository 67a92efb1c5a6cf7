/*
 * Carries one push or chat notification's fields. It is built from a push's JSON by Gson or from a
 * chat entity, and travels between components as a Parcelable. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so adding or moving a field means changing both
 * together. getSendUid, also exposed as sendUid, merges sid and hostId into one sender id.
 */
package com.oblevo.lib_base.vo

import android.os.Parcel
import android.os.Parcelable

class PushData() : Parcelable {
    var alert: String? = null
    var title: String? = null
    var image: String? = null
    var schema: String? = null
    var cmd: String? = null
    var ext: ExtObj? = null
    var h5url: String? = null
    var jumpUid: String? = null
    var msgId: String? = null
    /**
     * Numeric fields default to 0, and getSendUid relies on this when only one of sid and hostId
     * is set.
     */
    var liveType = 0L
    var roomId = 0L
    var hostId = 0L
    var rid = 0L
    var sid = 0L
    /** The sender of the message, the same uid as sid. */
    @get:JvmName("sendUidValue") val sendUid: Long get() = getSendUid()
    var fromType = 0
    var pushId: String = ""
    var currentTime: Long = 0L
    var gotoUri: String? = null
    var gender = 0
    var needLoadProfile = false


    class ExtObj() {
        var cmd: String? = null
        var costDiamond = 0
        var chatType = 0
        override fun toString(): String {
            return "ExtObj(cmd=$cmd, costDiamond=$costDiamond, chatType=$chatType)"
        }
    }

    override fun toString(): String {
        return "PushData(alert=$alert, title=$title, image=$image, schema=$schema, cmd=$cmd, ext=$ext, h5url=$h5url, jumpUid=$jumpUid, msgId=$msgId, liveType=$liveType, roomId=$roomId, hostId=$hostId, rid=$rid, sid=$sid, fromType=$fromType, pushId='$pushId', currentTime=$currentTime)"
    }

    /**
     * Strings can come back null, and only pushId is turned into an empty string. needLoadProfile
     * is read back from the 1 or 0 int written below.
     */
    constructor(parcel: Parcel) : this() {
        alert = parcel.readString()
        title = parcel.readString()
        image = parcel.readString()
        schema = parcel.readString()
        cmd = parcel.readString()
        h5url = parcel.readString()
        jumpUid = parcel.readString()
        msgId = parcel.readString()
        liveType = parcel.readLong()
        roomId = parcel.readLong()
        hostId = parcel.readLong()
        rid = parcel.readLong()
        sid = parcel.readLong()
        fromType = parcel.readInt()
        pushId = parcel.readString() ?: ""
        currentTime = parcel.readLong()
        gotoUri = parcel.readString()
        gender = parcel.readInt()
        needLoadProfile = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alert)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(schema)
        parcel.writeString(cmd)
        parcel.writeString(h5url)
        parcel.writeString(jumpUid)
        parcel.writeString(msgId)
        parcel.writeLong(liveType)
        parcel.writeLong(roomId)
        parcel.writeLong(hostId)
        parcel.writeLong(rid)
        parcel.writeLong(sid)
        parcel.writeInt(fromType)
        parcel.writeString(pushId)
        parcel.writeLong(currentTime)
        parcel.writeString(gotoUri)
        parcel.writeInt(gender)
        parcel.writeInt(if (needLoadProfile) 1 else 0)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Takes the larger id: sid 0 with hostId 42 gives 42, and sid 7 with hostId 0 gives 7.
     */
    fun getSendUid(): Long {
        return Math.max(sid, hostId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<PushData> {
        override fun createFromParcel(parcel: Parcel): PushData {
            return PushData(parcel)
        }

        override fun newArray(size: Int): Array<PushData?> {
            return arrayOfNulls(size)
        }

        /** A push's `data` payload (JSON with the fields above) as PushData; throws on bad JSON. */
        @JvmStatic
        fun convertPushDataFromString(content: String): PushData {
            // Gson returns null for empty input, and the elvis operator turns that into
            // IllegalArgumentException. Malformed JSON throws from Gson itself.
            return com.google.gson.Gson().fromJson(content, PushData::class.java)
                ?: throw IllegalArgumentException("empty push data")
        }

        /** The notification data of an IM message: the sender's uid, name and avatar load with the profile. */
        @JvmStatic
        fun convertPushDataFromChatEntity(
            chatEntity: com.jalberex.video.chat.business.message.vo.ChatEntity,
            content: String,
            userName: String?,
            gender: Int,
            avatar: String?
        ): PushData {
            // sid falls back to 0 when chatWithId is null, so getSendUid then returns hostId,
            // which is 0 here. A null or empty avatar sets needLoadProfile, and currentTime is
            // stamped with wall-clock milliseconds.
            return PushData().apply {
                cmd = chatEntity.cmd.toString()
                msgId = chatEntity.msgId
                sid = chatEntity.chatWithId ?: 0L
                alert = content
                title = userName
                image = avatar
                // The this. prefix is needed because the gender parameter hides the property
                // inside apply.
                this.gender = gender
                needLoadProfile = avatar.isNullOrEmpty()
                currentTime = System.currentTimeMillis()
            }
        }
    }

}
