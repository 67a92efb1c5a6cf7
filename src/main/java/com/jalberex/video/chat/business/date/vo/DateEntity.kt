package com.jalberex.video.chat.business.date.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.proto.DynamicInfoOuterClass
import com.jalberex.video.chat.common.UserConfig

/**
 * One dynamic of the Show (video) and Lover (voice with photos) feeds. Parcelable, since whole
 * lists travel between the feed screens as the "list" extra.
 */
class DateEntity() : Parcelable {
    var dynamicId: Long? = null
    var uid: Long? = null
    var username: String? = null
    var avatar: String? = null
    var gender: Int? = null
    var age: Int? = null
    var onlineStatus: Int? = null
    var country: String? = null
    var language: String? = null
    /** the text of the dynamic */
    var brief: String? = null
    /** the video or voice address */
    var realUrl: String? = null
    /** the cover (a Lover dynamic keeps a JSON array of photo addresses here) */
    var coverUrl: String? = null
    var dynamicType: Int? = null
    var duration: Long? = null
    var likeNum: Int? = null
    var like: Boolean = false
    var createTime: Long? = null
    /** 1 when the dynamic comes from another region: only its first seconds are free */
    var otherRegion: Int? = null
    /** set once the free part of an other-region video has been watched */
    var overTime: Boolean = false
    /** 0 original text shown, 1 translation shown, 2 translation requested */
    var translate: Int = 0
    var translateText: String? = null

    /** An other-region video whose free part is over stays locked for users without VIP. */
    val lock: Boolean
        get() = otherRegion == 1 && overTime && !UserConfig.isVipOrCompanion

    constructor(info: DynamicInfoOuterClass.DynamicInfo) : this() {
        dynamicId = info.dynamicId
        uid = info.uid
        username = info.username
        avatar = info.avatar
        gender = info.gender
        age = info.age
        onlineStatus = info.onlineStatus
        country = info.country
        language = info.language
        brief = info.content
        realUrl = info.cdnUrl
        coverUrl = info.coveryUrl
        dynamicType = info.dynamicType
        duration = info.duration
        likeNum = info.likeNum
        like = info.like
        createTime = info.createTime
        otherRegion = info.otherRegion
    }

    constructor(parcel: Parcel) : this() {
        dynamicId = parcel.readValue(Long::class.java.classLoader) as Long?
        uid = parcel.readValue(Long::class.java.classLoader) as Long?
        username = parcel.readString()
        avatar = parcel.readString()
        gender = parcel.readValue(Int::class.java.classLoader) as Int?
        age = parcel.readValue(Int::class.java.classLoader) as Int?
        onlineStatus = parcel.readValue(Int::class.java.classLoader) as Int?
        country = parcel.readString()
        language = parcel.readString()
        brief = parcel.readString()
        realUrl = parcel.readString()
        coverUrl = parcel.readString()
        dynamicType = parcel.readValue(Int::class.java.classLoader) as Int?
        duration = parcel.readValue(Long::class.java.classLoader) as Long?
        likeNum = parcel.readValue(Int::class.java.classLoader) as Int?
        like = parcel.readByte() != 0.toByte()
        createTime = parcel.readValue(Long::class.java.classLoader) as Long?
        otherRegion = parcel.readValue(Int::class.java.classLoader) as Int?
        overTime = parcel.readByte() != 0.toByte()
        translate = parcel.readInt()
        translateText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dynamicId)
        parcel.writeValue(uid)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeValue(gender)
        parcel.writeValue(age)
        parcel.writeValue(onlineStatus)
        parcel.writeString(country)
        parcel.writeString(language)
        parcel.writeString(brief)
        parcel.writeString(realUrl)
        parcel.writeString(coverUrl)
        parcel.writeValue(dynamicType)
        parcel.writeValue(duration)
        parcel.writeValue(likeNum)
        parcel.writeByte(if (like) 1 else 0)
        parcel.writeValue(createTime)
        parcel.writeValue(otherRegion)
        parcel.writeByte(if (overTime) 1 else 0)
        parcel.writeInt(translate)
        parcel.writeString(translateText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateEntity> {
        override fun createFromParcel(parcel: Parcel): DateEntity = DateEntity(parcel)
        override fun newArray(size: Int): Array<DateEntity?> = arrayOfNulls(size)
    }
}
