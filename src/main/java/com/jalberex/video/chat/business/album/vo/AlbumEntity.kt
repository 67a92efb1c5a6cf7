package com.jalberex.video.chat.business.album.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.proto.UserAlbumList.AlbumInfo
import com.jalberex.video.chat.common.UserConfig

/**
 * One photo or video of a user's album. A private entry (privacy 1) of another user that was not
 * bought (buy 0) is locked.
 */
class AlbumEntity(
    var albumId: String? = null,
    var realUrl: String? = null,
    var coverUrl: String? = null,
    var type: Int = AlbumType.PTOTO.type,
    var uid: Long = 0L,
    var privacy: Int = 0,
    var price: Int = 0,
    var buy: Int = 0,
    var reviewStatus: Int = 0,
    var time: Long = 0L,
    var duration: Int = 0,
    var intimate: Int = 0
) : Parcelable {
    /** Toggled by the viewer to force showing a locked entry's preview. */
    var force: Boolean = false

    val isMine: Boolean get() = uid == UserConfig.getUidLong()

    val lock: Boolean get() = privacy == 1 && buy == 0 && !isMine

    /** The url a list shows for the entry: the cover of a video, the picture itself otherwise. */
    val mergeUrl: String get() = (if (type == AlbumType.VIDEO.type) coverUrl else realUrl) ?: ""

    constructor(url: String, type: AlbumType, coverUrl: String = url) :
        this(realUrl = url, coverUrl = coverUrl, type = type.type)

    constructor(info: AlbumInfo) : this(
        info.albumId, info.realUrl, info.coverUrl, if (info.type == 4) AlbumType.VIDEO.type else AlbumType.PTOTO.type, info.uid, info.privacy, info.price,
        info.buy, info.reviewStatus, info.createTime, info.duration, info.intimate
    )

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(),
        parcel.readInt(), parcel.readInt()
    ) {
        force = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
        parcel.writeString(realUrl)
        parcel.writeString(coverUrl)
        parcel.writeInt(type)
        parcel.writeLong(uid)
        parcel.writeInt(privacy)
        parcel.writeInt(price)
        parcel.writeInt(buy)
        parcel.writeInt(reviewStatus)
        parcel.writeLong(time)
        parcel.writeInt(duration)
        parcel.writeInt(intimate)
        parcel.writeInt(if (force) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlbumEntity> {
        override fun createFromParcel(parcel: Parcel): AlbumEntity = AlbumEntity(parcel)

        override fun newArray(size: Int): Array<AlbumEntity?> = arrayOfNulls(size)
    }
}
