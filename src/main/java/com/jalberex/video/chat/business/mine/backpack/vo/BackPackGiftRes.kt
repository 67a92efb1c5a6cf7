/*
 * Carries the gifts just put into the backpack from the server response to the dialog that shows
 * them. The proto constructors copy each field across, and each Parcel constructor and
 * writeToParcel pair moves the same fields through a Parcel. Each Parcel constructor must read in
 * exactly the order its writeToParcel writes, or later fields are read from the wrong bytes.
 */
package com.jalberex.video.chat.business.mine.backpack.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.proto.MallBackpackGiftInfo.BackpackGiftInfo
import com.belderia.pepper.proto.MallBackpackGiftReceive

/**
 * Gifts just put into the backpack: a title, the gifts and the server time their expiry is
 * measured against. Parcelable so the "received" dialog can take it as an argument.
 */
class BackPackGiftRes(
    val code: Int = 0,
    val title: String? = null,
    val serverTime: Long = 0L,
    val giftInfoList: List<GiftInfo>? = null
) : Parcelable {

    /**
     * Maps each proto gift into a parcelable GiftInfo, keeping the list order.
     */
    constructor(res: MallBackpackGiftReceive.Res) : this(
        res.code, res.title, res.serverTime, res.giftInfoListList.map { GiftInfo(it) }
    )

    /**
     * Reads the int, the string and the long, then the gift list through GiftInfo's CREATOR. A
     * null list written by writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.createTypedArrayList(GiftInfo)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(title)
        parcel.writeLong(serverTime)
        parcel.writeTypedList(giftInfoList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BackPackGiftRes> {
        override fun createFromParcel(parcel: Parcel): BackPackGiftRes = BackPackGiftRes(parcel)

        override fun newArray(size: Int): Array<BackPackGiftRes?> = arrayOfNulls(size)
    }

    /** One received gift: expiry -1 = never expires. */
    class GiftInfo(
        val giftId: String? = null,
        val giftName: String? = null,
        val backpackGiftUrl: String? = null,
        val giftAmount: Int = 0,
        val giftExpireTime: Long = 0L
    ) : Parcelable {
        constructor(info: BackpackGiftInfo) : this(
            info.giftId, info.giftName, info.backpackGiftUrl, info.giftAmount, info.giftExpireTime
        )

        /**
         * Reads the three strings, then the amount and then the expiry, matching the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(giftId)
            parcel.writeString(giftName)
            parcel.writeString(backpackGiftUrl)
            parcel.writeInt(giftAmount)
            parcel.writeLong(giftExpireTime)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<GiftInfo> {
            override fun createFromParcel(parcel: Parcel): GiftInfo = GiftInfo(parcel)

            override fun newArray(size: Int): Array<GiftInfo?> = arrayOfNulls(size)
        }
    }
}
