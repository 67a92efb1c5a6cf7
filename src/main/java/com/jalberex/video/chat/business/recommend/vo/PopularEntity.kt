/*
 * Carries a user of a recommend list through a Parcel, and converts a feed user or a featured
 * entry into one. The two extension functions fill it field by field, and writeToParcel and the
 * Parcel constructor move the same eight fields in the same order.
 */
package com.jalberex.video.chat.business.recommend.vo

import android.os.Parcel
import android.os.Parcelable
import com.belderia.pepper.barfi.vo.FeaturedList
import com.belderia.pepper.feed.rest.dto.Feed

/**
 * A user of a recommend list, handed to the profile screen as the "list" extra so it can show and
 * page through the next users.
 */
class PopularEntity() : Parcelable {
    var uid: Long? = null
    var username: String? = null
    var county: String? = null
    var avatar: String? = null
    var age: Int? = null
    var score: Double? = null
    var busyStatus: Int = 0
    var onlineStatus: Int = 0

    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing one side without
     * the other misreads every later field.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readValue(Long::class.java.classLoader) as? Long
        username = parcel.readString()
        county = parcel.readString()
        avatar = parcel.readString()
        age = parcel.readValue(Int::class.java.classLoader) as? Int
        score = parcel.readValue(Double::class.java.classLoader) as? Double
        busyStatus = parcel.readInt()
        onlineStatus = parcel.readInt()
    }

    /**
     * writeValue keeps null for uid, age and score, and readValue in the constructor gives them
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeString(username)
        parcel.writeString(county)
        parcel.writeString(avatar)
        parcel.writeValue(age)
        parcel.writeValue(score)
        parcel.writeInt(busyStatus)
        parcel.writeInt(onlineStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopularEntity> {
        override fun createFromParcel(parcel: Parcel): PopularEntity = PopularEntity(parcel)

        override fun newArray(size: Int): Array<PopularEntity?> = arrayOfNulls(size)
    }
}

/**
 * score is not set here, so it stays null.
 */
fun Feed.PopularUser.convertToPopularEntity(): PopularEntity {
    val entity = PopularEntity()
    entity.uid = uid
    entity.username = username
    entity.county = country
    entity.avatar = avatar
    entity.age = age
    entity.busyStatus = busyStatus
    entity.onlineStatus = onlineStatus
    return entity
}

/**
 * Sets only uid, avatar, age and online status; username, county and score stay null, and
 * busyStatus stays 0.
 */
fun FeaturedList.Featured.convertToPopularEntity(): PopularEntity {
    val entity = PopularEntity()
    entity.uid = uid
    entity.avatar = avatar
    entity.age = age
    entity.onlineStatus = online
    return entity
}
