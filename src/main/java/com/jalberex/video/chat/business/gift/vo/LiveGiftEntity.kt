/*
 * Holds one gift as a Room row in tb_gift, as a Parcelable, and as the value built from the proto
 * LiveGift. The @Ignore fields are not stored by Room, but they are written to the parcel, so
 * copy() keeps them. writeToParcel and the private parcel constructor must use the same field
 * order, because copy() and CREATOR depend on it. Equality and hashing use giftId together with
 * backpackTransactionId.
 */
package com.jalberex.video.chat.business.gift.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.belderia.pepper.proto.MallLabelGiftList.LiveGift

/**
 * One gift of the mall (gift panel, backpack, gift messages, the local gift cache of GiftManager).
 * m1 / m2 are the md5 of the animation and of the sound; localPath / audioPath where they were
 * downloaded. Backpack gifts carry their amount and transaction id.
 */
@Entity(tableName = "tb_gift")
class LiveGiftEntity() : Parcelable {
    /**
     * The Room key is giftId alone, while equals also compares backpackTransactionId.
     */
    @PrimaryKey
    var giftId: String = ""
    var name: String = ""
    var price: Int = 0
    var giftUrl: String = ""
    var giftAnimUrl: String = ""
    var thumbnailUrl: String = ""
    var audioUrl: String = ""
    /**
     * The proto constructor leaves localPath and audioPath empty; they are set elsewhere and kept
     * by copy().
     */
    var localPath: String = ""
    var audioPath: String = ""
    var m1: String = ""
    var m2: String = ""
    var canCombo: Int = 0
    var vipGift: Int = 0
    var giftType: Int = 0
    var isMarqueeGift: Boolean = false
    var followFreeGift: Boolean = false
    var giftAmount: Int = 0
    var backpackTransactionId: String = ""
    var expireTime: Long = 0L

    @Ignore
    var labelGiftRes: List<LabelGiftResEntity>? = null
    @Ignore
    var luckyWinAnimationType: Int? = null
    @Ignore
    var luckyWinDiamonds: Int? = null
    @Ignore
    var luckyWinGiftId: String = ""
    /**
     * -1 marks a gift that is not in the backpack; GiftLabelRes sets the index for backpack gifts.
     */
    @Ignore
    var backpackGiftPos: Int = -1
    @Ignore
    var isSelect: Boolean = false

    /**
     * Java callers see setIsFollowFreeGift; it reads and writes followFreeGift.
     */
    @set:JvmName("setIsFollowFreeGift")
    var isFollowFreeGift: Boolean
        get() = followFreeGift
        set(value) { followFreeGift = value }

    constructor(gift: LiveGift) : this() {
        giftId = gift.giftId
        name = gift.name
        price = gift.price
        giftUrl = gift.giftUrl
        giftAnimUrl = gift.giftAnimUrl
        thumbnailUrl = gift.thumbnailUrl
        audioUrl = gift.audioUrl
        m1 = gift.m1
        m2 = gift.m2
        canCombo = gift.canCombo
        vipGift = gift.vipGift
        giftType = gift.giftType
        isMarqueeGift = gift.isMarqueeGift
        followFreeGift = gift.followFreeGift
        giftAmount = gift.giftAmount
        backpackTransactionId = gift.backpackTransactionId
        expireTime = gift.expireTime
        // Each proto label becomes a pair of type and url; a gift without labels gets an empty
        // list, not null.
        labelGiftRes = gift.labelGiftResList.map { LabelGiftResEntity(it.type, it.url) }
    }

    /** A copy for one send; the lucky-win result is then set on it. */
    fun copy(): LiveGiftEntity {
        // A parcel round trip copies every field, @Ignore ones included, and gives the copy its
        // own label list.
        val p = Parcel.obtain()
        try {
            writeToParcel(p, 0)
            // Rewinds to the start so the constructor reads the fields written just above.
            p.setDataPosition(0)
            return LiveGiftEntity(p)
        } finally {
            // The parcel is recycled in finally, even when reading throws.
            p.recycle()
        }
    }

    private constructor(p: Parcel) : this() {
        // A null string read back becomes "", so the non-null String fields stay non-null.
        giftId = p.readString() ?: ""
        name = p.readString() ?: ""
        price = p.readInt()
        giftUrl = p.readString() ?: ""
        giftAnimUrl = p.readString() ?: ""
        thumbnailUrl = p.readString() ?: ""
        audioUrl = p.readString() ?: ""
        localPath = p.readString() ?: ""
        audioPath = p.readString() ?: ""
        m1 = p.readString() ?: ""
        m2 = p.readString() ?: ""
        canCombo = p.readInt()
        vipGift = p.readInt()
        giftType = p.readInt()
        isMarqueeGift = p.readInt() == 1
        followFreeGift = p.readInt() == 1
        giftAmount = p.readInt()
        backpackTransactionId = p.readString() ?: ""
        expireTime = p.readLong()
        val n = p.readInt()
        // A count of -1 gives back a null list and 0 gives an empty list, matching what
        // writeToParcel wrote.
        labelGiftRes = if (n < 0) null else List(n) { LabelGiftResEntity(p.readInt(), p.readString() ?: "") }
        // readValue keeps null for the nullable Int fields, which readInt could not.
        luckyWinAnimationType = p.readValue(Int::class.java.classLoader) as Int?
        luckyWinDiamonds = p.readValue(Int::class.java.classLoader) as Int?
        luckyWinGiftId = p.readString() ?: ""
        backpackGiftPos = p.readInt()
        isSelect = p.readInt() == 1
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(giftId)
        p.writeString(name)
        p.writeInt(price)
        p.writeString(giftUrl)
        p.writeString(giftAnimUrl)
        p.writeString(thumbnailUrl)
        p.writeString(audioUrl)
        p.writeString(localPath)
        p.writeString(audioPath)
        p.writeString(m1)
        p.writeString(m2)
        p.writeInt(canCombo)
        p.writeInt(vipGift)
        p.writeInt(giftType)
        p.writeInt(if (isMarqueeGift) 1 else 0)
        p.writeInt(if (followFreeGift) 1 else 0)
        p.writeInt(giftAmount)
        p.writeString(backpackTransactionId)
        p.writeLong(expireTime)
        val res = labelGiftRes
        // -1 stands for a null list, so null and empty survive the round trip as different values.
        p.writeInt(res?.size ?: -1)
        res?.forEach { p.writeInt(it.type); p.writeString(it.url) }
        p.writeValue(luckyWinAnimationType)
        p.writeValue(luckyWinDiamonds)
        p.writeString(luckyWinGiftId)
        p.writeInt(backpackGiftPos)
        p.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /** Gifts are the same gift when their ids are (used by list removeAll / indexOf). */
    override fun equals(other: Any?): Boolean =
        other is LiveGiftEntity && other.giftId == giftId && other.backpackTransactionId == backpackTransactionId

    /**
     * Combines the same two fields as equals, so equal gifts hash alike in sets and maps.
     */
    override fun hashCode(): Int = giftId.hashCode() * 31 + backpackTransactionId.hashCode()

    override fun toString(): String =
        "LiveGiftEntity(giftId='$giftId', name='$name', price=$price, giftAmount=$giftAmount, giftType=$giftType)"

    /** A corner label picture of the gift: type 1 is the main one. */
    data class LabelGiftResEntity(val type: Int, val url: String)

    /**
     * Rebuilds gifts through the private parcel constructor, as copy() does.
     */
    companion object CREATOR : Parcelable.Creator<LiveGiftEntity> {
        override fun createFromParcel(source: Parcel): LiveGiftEntity = LiveGiftEntity(source)
        override fun newArray(size: Int): Array<LiveGiftEntity?> = arrayOfNulls(size)
    }
}
