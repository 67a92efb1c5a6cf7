/*
 * Models one row of a profile photo list: viewType picks one of the constant layouts, and the
 * optional profile or album entry supplies its content. Equality and hashing cover all three
 * fields, while ordering uses only the album entry's time.
 */
package com.jalberex.video.chat.vo

import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity

class ProfilePhotoListItemEntity : Comparable<ProfilePhotoListItemEntity> {
    companion object {
        const val ViewTypeDefault = 0
        const val ViewTypePhoto: Int = 1
        const val ViewTypeVideo: Int = 2
        const val ViewTypeSecret = 3
        const val ViewTypeHead = 4
        const val ViewTypeInviteCompleteUserInfo = 5
        const val ViewTypeEmpty = 6

    }

    var profileEntity: ProfileEntity? = null

    var albumEntity: AlbumEntity? = null

    var viewType: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (other?.javaClass != ProfilePhotoListItemEntity::class.java) return false
        val info = other as ProfilePhotoListItemEntity
        if (viewType != info.viewType) return false
        if (profileEntity != info.profileEntity) return false
        if (albumEntity != info.albumEntity) return false
        return true
    }

    fun getCreateTime(): Long? {
        return this.albumEntity?.time
    }

    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + (profileEntity?.hashCode() ?: 0)
        result = 31 * result + (albumEntity?.hashCode() ?: 0)
        return result
    }

    override fun compareTo(other: ProfilePhotoListItemEntity): Int {
        // Items without an album entry or time count as 0 and sort before any item with a positive
        // time; equal times compare as 0 even when equals is false.
        val thisTime = this.getCreateTime() ?: 0L
        val otherTime = other.getCreateTime() ?: 0L
        return thisTime.compareTo(otherTime)
    }
}
