/*
 * Carries the outcome of a payment as strings: product, method, amount, currency, result and error
 * codes, order id and creation time. This lets it travel between Android components in a Parcel.
 * The Parcel constructor reads the ten fields in exactly the order writeToParcel writes them, and
 * the CREATOR companion hands that constructor to the platform when unparcelling.
 */
package com.jalberex.video.chat.business.pay.vo

import android.os.Parcel
import android.os.Parcelable

class ProtocolPayResult() : Parcelable {
    var product_name = ""
    var payMethod = ""
    var money = ""
    var currency = ""
    var product_desc = ""
    var result_code = ""
    var err_code = ""
    var err_code_des = ""
    var orderId = ""
    /**
     * Reads as "0" when empty. Because writeToParcel and toString both go through this getter, an
     * unset time comes back as "0" after a parcel round trip.
     */
    var orderCreateTime = ""
        get() = if (field == "") "0" else field



    /**
     * A null string in the parcel becomes "", so no field is null after reading.
     */
    constructor(parcel: Parcel) : this() {
        product_name = parcel.readString() ?: ""
        payMethod = parcel.readString() ?: ""
        money = parcel.readString() ?: ""
        currency = parcel.readString() ?: ""
        product_desc = parcel.readString() ?: ""
        result_code = parcel.readString() ?: ""
        err_code = parcel.readString() ?: ""
        err_code_des = parcel.readString() ?: ""
        orderId = parcel.readString() ?: ""
        orderCreateTime = parcel.readString() ?: ""
    }

    override fun toString(): String {
        return "ProtocolPayResult(product_name='$product_name', payMethod='$payMethod', money='$money', currency='$currency', product_desc='$product_desc', result_code='$result_code', err_code='$err_code', err_code_des='$err_code_des', orderId='$orderId', orderCreateTime='$orderCreateTime')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_name)
        parcel.writeString(payMethod)
        parcel.writeString(money)
        parcel.writeString(currency)
        parcel.writeString(product_desc)
        parcel.writeString(result_code)
        parcel.writeString(err_code)
        parcel.writeString(err_code_des)
        parcel.writeString(orderId)
        parcel.writeString(orderCreateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for the platform to find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolPayResult> {
        override fun createFromParcel(parcel: Parcel): ProtocolPayResult {
            return ProtocolPayResult(parcel)
        }

        override fun newArray(size: Int): Array<ProtocolPayResult?> {
            return arrayOfNulls(size)
        }
    }
}
