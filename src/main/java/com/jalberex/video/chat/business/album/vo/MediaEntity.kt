package com.jalberex.video.chat.business.album.vo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A picked local media file on its way into the album. albumId "0" = not submitted yet, null = the
 * "add" tile; realUrl is the uploaded url, smallCoverUrl a local thumbnail.
 */
class MediaEntity(
    var path: String? = null,
    var uri: Uri? = null
) : Parcelable {
    var albumId: String? = "0"
    var privacy: Int = 0
    var realUrl: String? = null
    var smallCoverUrl: String? = null
    /** Marked as the selected thumbnail of the album editor (not parcelled). */
    var select: Boolean = false

    /** The picture shown for the entry: its local "file://" path. */
    var coverUrl: String?
        get() = path
        set(value) { path = value }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readParcelable(Uri::class.java.classLoader)) {
        albumId = parcel.readString()
        privacy = parcel.readInt()
        realUrl = parcel.readString()
        smallCoverUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(albumId)
        parcel.writeInt(privacy)
        parcel.writeString(realUrl)
        parcel.writeString(smallCoverUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity = MediaEntity(parcel)

        override fun newArray(size: Int): Array<MediaEntity?> = arrayOfNulls(size)
    }
}
