/*
 * Collects one room's fields from whichever source opened it and carries them to the room screen
 * through a Parcel. The sources are a detail-info proto (directly or inside an into/info answer),
 * a hot-list entry or a marquee line. Each source fills a different subset of fields, and the rest
 * keep their defaults, such as empty strings and 0. writeToParcel and the private Parcel
 * constructor must list the same fields in the same order and with the same types, because a
 * Parcel holds no field names. No constructor sets trackFrom; callers assign it, and the Parcel
 * carries it.
 */
package com.lorsalin.live.gift.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.proto.LiveRoomDetailInfoOuterClass.LiveRoomDetailInfo
import com.belderia.pepper.proto.LiveRoomInfo.LiveRoomInfoRes
import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes
import com.lorsalin.live.business.live.vo.HotListEntity
import unnamed.ShowCategory
import unnamed.TrumpetEntity

/**
 * One live room as the room screen needs it: the host (uid, name, avatar), the room (roomId,
 * liveType — 2 is a private/ticketed show — liveUniqueId), the stream (pullUrl, pushUrl, liveMsg
 * JSON) and the chat-room credential m1. Travels in the room intent as a Parcelable.
 */
class LiveInfoEntity() : Parcelable {
    var category: ShowCategory = ShowCategory.NORMAL
    /**
     * These are nullable, but writeToParcel stores a null as 0L, so a null uid or roomId comes
     * back from the Parcel as 0.
     */
    var uid: Long? = 0L
    var roomId: Long? = 0L
    var liveType: Long = 0L
    var liveUniqueId: String = ""
    var pullUrl: String = ""
    var pushUrl: String = ""
    var m1: String = ""
    var avatar: String = ""
    var username: String = ""
    var score: Long = 0L
    var pkUid: Long = 0L
    var microModel: Int = 0
    var liveMsg: String? = null
    var gender: Int = 0
    var country: String = ""
    var notice: String = ""
    var pkInfo: String = ""
    var trackFrom: Int = 0

    /**
     * A second name for username: reads and writes go to the same backing field.
     */
    var userName: String
        get() = username
        set(value) { username = value }

    /** The room cover: the host's avatar. */
    val coverUrl: String get() = avatar

    /** liveType 2 is the private (ticketed) show. */
    val isPrivateShow: Boolean get() = liveType == 2L

    constructor(info: LiveRoomDetailInfo) : this() {
        uid = info.uid
        roomId = info.roomId
        liveType = info.liveType
        liveUniqueId = info.liveUniqueId
        pullUrl = info.pullUrl
        pushUrl = info.pushUrl
        m1 = info.m1
        avatar = info.avatar
        username = info.username
        score = info.score
        pkUid = info.pkUid
        microModel = info.microModel
        liveMsg = info.liveMsg
        gender = info.gender
        country = info.country
        notice = info.notice
        pkInfo = info.pkInfo
    }

    /**
     * Both answers wrap the same detail-info message, so this constructor and the next reuse the
     * proto constructor.
     */
    constructor(res: LiveRoomIntoRes) : this(res.liveRoomInfos)

    constructor(res: LiveRoomInfoRes) : this(res.liveRoomInfos)

    /**
     * Hot-list entries supply no pushUrl, notice or pkInfo, so those stay empty strings.
     */
    constructor(category: ShowCategory, hot: HotListEntity) : this() {
        this.category = category
        uid = hot.uid
        roomId = hot.roomId
        liveType = hot.liveType
        liveUniqueId = hot.liveUniqueId
        pullUrl = hot.pullUrl
        m1 = hot.m1
        avatar = hot.avatar
        username = hot.username
        score = hot.score
        pkUid = hot.pkUid
        microModel = hot.microModel
        liveMsg = hot.liveMsg
        gender = hot.gender
        country = hot.country
    }

    /** A marquee line opens the receiving host's room. */
    constructor(category: ShowCategory, trumpet: TrumpetEntity) : this() {
        this.category = category
        uid = trumpet.hostIdValue
        roomId = trumpet.roomIdValue
        liveType = trumpet.liveType
        avatar = trumpet.anchorAvatarValue
        username = trumpet.anchorNicknameValue
    }

    private constructor(p: Parcel) : this() {
        // The category is stored as its ordinal and restored by position in values(), so writer
        // and reader need the same order of ShowCategory constants.
        category = ShowCategory.values()[p.readInt()]
        uid = p.readLong()
        roomId = p.readLong()
        liveType = p.readLong()
        // readString can return null. For these fields the Elvis restores the empty default, while
        // liveMsg keeps the null.
        liveUniqueId = p.readString() ?: ""
        pullUrl = p.readString() ?: ""
        pushUrl = p.readString() ?: ""
        m1 = p.readString() ?: ""
        avatar = p.readString() ?: ""
        username = p.readString() ?: ""
        score = p.readLong()
        pkUid = p.readLong()
        microModel = p.readInt()
        liveMsg = p.readString()
        gender = p.readInt()
        country = p.readString() ?: ""
        notice = p.readString() ?: ""
        pkInfo = p.readString() ?: ""
        trackFrom = p.readInt()
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A new field must
     * be added at the same position in both places, or every later read shifts.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(category.ordinal)
        p.writeLong(uid ?: 0L)
        p.writeLong(roomId ?: 0L)
        p.writeLong(liveType)
        p.writeString(liveUniqueId)
        p.writeString(pullUrl)
        p.writeString(pushUrl)
        p.writeString(m1)
        p.writeString(avatar)
        p.writeString(username)
        p.writeLong(score)
        p.writeLong(pkUid)
        p.writeInt(microModel)
        p.writeString(liveMsg)
        p.writeInt(gender)
        p.writeString(country)
        p.writeString(notice)
        p.writeString(pkInfo)
        p.writeInt(trackFrom)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "LiveInfoEntity(uid=$uid, roomId=$roomId, liveType=$liveType, liveUniqueId='$liveUniqueId', username='$username', pullUrl='$pullUrl', trackFrom=$trackFrom)"

    /**
     * The companion is named CREATOR so Android finds it as the static Parcelable.Creator when it
     * rebuilds the intent extra.
     */
    companion object CREATOR : Parcelable.Creator<LiveInfoEntity> {
        override fun createFromParcel(source: Parcel): LiveInfoEntity = LiveInfoEntity(source)
        override fun newArray(size: Int): Array<LiveInfoEntity?> = arrayOfNulls(size)
    }
}
