/*
 * Keeps the photo list of the profile header pager and builds one page fragment per photo on
 * demand, each created with the photo and the current gender.
 */
package com.jalberex.video.chat.business.profile.photolist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragment

/**
 * Pages of the profile header: one [ProfileAvatarContentFragment] per photo; the gender picks the
 * placeholder of the pages.
 */
class AvatarItemAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val albums = ArrayList<AlbumEntity>()
    private var gender = 0

    fun setGender(gender: Int) {
        this.gender = gender
    }

    /** Appends pages. */
    fun addAll(list: ArrayList<AlbumEntity>) {
        albums.addAll(list)
        notifyDataSetChanged()
    }

    fun getAlbumList(): ArrayList<AlbumEntity> = albums

    override fun getCount(): Int = albums.size

    override fun getItem(position: Int): Fragment = ProfileAvatarContentFragment.newInstance(albums[position], gender)

    /**
     * Every page reports POSITION_NONE, so each notifyDataSetChanged rebuilds all pages; setGender
     * itself does not notify, so it reaches only pages built later.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
