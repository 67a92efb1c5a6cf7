/*
 * Copies one follow record from a protobuf message into nullable mutable fields. Equality and hash
 * come from uid alone, so two records for the same uid match in sets and list lookups.
 */
package com.jalberex.video.chat.business.mine.follow.vo

import com.belderia.pepper.proto.FollowInfoOuterClass
import com.jalberex.video.chat.util.SayHiManager

class FollowEntity(it: FollowInfoOuterClass.FollowInfo) {
    var uid: Long? = it.uid
    var username: String? = it.username
    var avatar: String? = it.avatar
    var gender: Int? = it.gender
    var signature: String? = it.signature
    var country: String?
    var greetStatus: Int?
    var age: Int? = it.age

    init {
        country = it.country
        // Runs after uid is set, because Kotlin runs property initializers and init blocks in
        // declaration order.
        greetStatus = SayHiManager.resolveStatus(it.isTalk, uid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FollowEntity::class.java) return false
        other as FollowEntity
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        return uid?.hashCode() ?: 0
    }
}
