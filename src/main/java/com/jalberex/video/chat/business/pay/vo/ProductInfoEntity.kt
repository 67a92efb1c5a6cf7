package com.jalberex.video.chat.business.pay.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.proto.MallPayConfigOuterClass.MallPayConfigInfo

/**
 * One product as offered through one pay channel (an entry of [ProductInfoList.pList]).
 */
data class ProductInfoEntity(
    var configId: String = "",
    var channel: String = "",
    var productChannel: String = "",
    var name: String = "",
    var money: Long = 0L,
    var moneyString: String = "",
    var totalMoney: String = "",
    var currency: String = "",
    var currencySymbol: String = "",
    var amount: Int = 0,
    var img1: String = "",
    var sort: Int = 0,
    var reserve2: String = "",
    var productMatch1: String = "",
    var discount: String = "",
    var channelDescription: String = "",
    var iab: String = ""
) : Parcelable {
    /** The diamond (or day) count as text. */
    val amountString: String get() = amount.toString()

    constructor(info: MallPayConfigInfo) : this(
        info.configId, info.channel, info.productChannel, info.name, info.money, info.moneyString,
        info.totalMoney, info.currency, info.currencySymbol, info.amount, info.img1, info.sort,
        info.reserve2, info.productMatch1, info.discount, info.channelDescription, info.iab
    )

    constructor(p: Parcel) : this(
        p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readLong(),
        p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readInt(),
        p.readString() ?: "", p.readInt(), p.readString() ?: "", p.readString() ?: "", p.readString() ?: "",
        p.readString() ?: "", p.readString() ?: ""
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(configId); p.writeString(channel); p.writeString(productChannel); p.writeString(name)
        p.writeLong(money); p.writeString(moneyString); p.writeString(totalMoney); p.writeString(currency)
        p.writeString(currencySymbol); p.writeInt(amount); p.writeString(img1); p.writeInt(sort)
        p.writeString(reserve2); p.writeString(productMatch1); p.writeString(discount)
        p.writeString(channelDescription); p.writeString(iab)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductInfoEntity> {
        override fun createFromParcel(parcel: Parcel) = ProductInfoEntity(parcel)
        override fun newArray(size: Int): Array<ProductInfoEntity?> = arrayOfNulls(size)
    }
}
