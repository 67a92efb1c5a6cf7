/*
 * Holds one live host's profile and copies it into a PopularEntity, turning the text age into an
 * Int and the Float evaluate into score. Two entities count as equal when uid and username match.
 */
package com.jalberex.video.chat.business.recommend.livechat.vo

import com.jalberex.video.chat.business.recommend.vo.PopularEntity

data class LiveEntity (
    var uid: Long? = null,
    var username: String? = null,
    var country: String? = null,
    var avatar: String? = null,
    var evaluate: Float? = null,
    var age: String? = null,
    var onlineStatus: Int = 0,
    var busyStatus: Int = 0
){

    fun convertToPopularEntity(): PopularEntity{
        val entity = PopularEntity()
        entity.uid = uid
        entity.username = username
        entity.county = country
        entity.avatar = avatar
        // An age of "25" becomes 25; text that is not a whole number, such as "25+", becomes null.
        entity.age = age?.toIntOrNull()
        entity.score = evaluate?.toDouble()
        entity.busyStatus = busyStatus
        entity.onlineStatus = onlineStatus
        return entity
    }

    override fun equals(other: Any?): Boolean {
        other as LiveEntity
        return uid == other.uid && username == other.username
    }

    override fun hashCode(): Int {
        // It is built from the same two fields that equals compares, so equal entities hash alike;
        // username "a" with uid 7 hashes the string "a7".
        return "$username$uid".hashCode()
    }
}
