package com.jalberex.video.chat.business.pay.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * One price point of a product channel, with the pay channels it can be bought through.
 * Parcelable: the recharge pages get their lists through fragment arguments.
 */
data class ProductInfoList(
    var productChannel: String = "",
    var pList: List<ProductInfoEntity>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(ProductInfoEntity.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productChannel)
        parcel.writeTypedList(pList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductInfoList> {
        override fun createFromParcel(parcel: Parcel) = ProductInfoList(parcel)
        override fun newArray(size: Int): Array<ProductInfoList?> = arrayOfNulls(size)
    }
}
