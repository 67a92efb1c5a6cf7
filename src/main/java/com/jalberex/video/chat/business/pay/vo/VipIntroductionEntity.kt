/*
 * Describes one VIP benefit entry, an icon resource id plus two text lines, and makes it
 * Parcelable so it can be passed between Android components. The parcel holds the int first and
 * then both strings, and reading must keep that order.
 */
package com.jalberex.video.chat.business.pay.vo

import android.os.Parcel
import android.os.Parcelable

import com.videochat.video.R

class VipIntroductionEntity() : Parcelable {
    /**
     * Defaults to the VIP icon; a parcelled instance takes whatever id was written.
     */
    var vipSrc: Int = R.mipmap.icon_vip_icon
    var vipDesc: String = ""
    var vipDescSec: String = ""

    constructor(parcel: Parcel) : this() {
        vipSrc = parcel.readInt()
        vipDesc = parcel.readString() ?: ""
        vipDescSec = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vipSrc)
        parcel.writeString(vipDesc)
        parcel.writeString(vipDescSec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipIntroductionEntity> {
        override fun createFromParcel(parcel: Parcel): VipIntroductionEntity {
            return VipIntroductionEntity(parcel)
        }

        override fun newArray(size: Int): Array<VipIntroductionEntity?> {
            return arrayOfNulls(size)
        }
    }


}
