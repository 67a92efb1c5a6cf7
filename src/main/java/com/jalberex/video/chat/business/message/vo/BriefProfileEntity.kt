package com.jalberex.video.chat.business.message.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The short profile of a user the app has talked to or seen, cached per uid. l1..l4 hold the
 * user type, the online state, where the user came from and one more flag.
 */
@Entity
class BriefProfileEntity() : Parcelable {
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0
    var username: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var vip: Int = 0
    var language: String? = null
    var country: String? = null
    var greetStatus: Int = 0
    var m1: String? = null
    var m2: String? = null
    var m3: String? = null

    @ColumnInfo(name = "l1")
    var userType: Long? = null

    @ColumnInfo(name = "l2")
    var onLine: Long? = null

    @ColumnInfo(name = "l3")
    var userFrom: Long? = null
    var l4: Long? = null
    var age: Int = 0
    var distance: String? = null
    var briefVoice: String? = null
    var labelList: List<String>? = null

    /** 1 when the user is online (the l2 column). */
    @Ignore
    var onLineState: Int = 0
        get() = (onLine ?: field.toLong()).toInt()

    /** A group conversation of the app itself rather than a person. */
    @Ignore
    var isPPGroup: Boolean = false

    /** A real person (the server gave a user type), so its notifications are not throttled. */
    val isReal: Boolean
        get() = (userType ?: 0L) != 0L

    /** Level of the avatar frame, level badge and live state (1 = in a live room); the live room fills these, not stored. */
    @Ignore
    var uLevel: Int? = null
    @Ignore
    var rfvUserLevel: Int? = null
    @Ignore
    var living: Int? = null

    /** Keeps what only the stored row knows (the say-hi state) when a fresh profile replaces it. */
    fun mergeDataFromDao(stored: BriefProfileEntity) {
        if (greetStatus == 0) greetStatus = stored.greetStatus
        if (onLine == null) onLine = stored.onLine
    }

    override fun toString(): String {
        return "BriefProfileEntity(id=$id, username=$username, gender=$gender, country=$country)"
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        username = parcel.readString()
        avatar = parcel.readString()
        gender = parcel.readInt()
        vip = parcel.readInt()
        language = parcel.readString()
        country = parcel.readString()
        greetStatus = parcel.readInt()
        age = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(vip)
        parcel.writeString(language)
        parcel.writeString(country)
        parcel.writeInt(greetStatus)
        parcel.writeInt(age)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BriefProfileEntity> {
        override fun createFromParcel(parcel: Parcel): BriefProfileEntity = BriefProfileEntity(parcel)
        override fun newArray(size: Int): Array<BriefProfileEntity?> = arrayOfNulls(size)
    }
}
