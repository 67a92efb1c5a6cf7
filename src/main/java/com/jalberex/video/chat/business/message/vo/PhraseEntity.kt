/*
 * A Room row for a user's quick phrase that can also be passed in a Parcel.
 */
package com.jalberex.video.chat.business.message.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A quick phrase of a user; useNumber counts how often it was sent.
 */
@Entity
class PhraseEntity(var userId: Long = 0, var phraseContent: String = "") : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var useNumber: Int = 0

    /**
     * This order must match createFromParcel: userId, phraseContent, id, useNumber.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(phraseContent)
        parcel.writeLong(id)
        parcel.writeInt(useNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhraseEntity> {
        override fun createFromParcel(parcel: Parcel): PhraseEntity =
            PhraseEntity(parcel.readLong(), parcel.readString() ?: "").apply {
                id = parcel.readLong()
                useNumber = parcel.readInt()
            }

        override fun newArray(size: Int): Array<PhraseEntity?> = arrayOfNulls(size)
    }
}
