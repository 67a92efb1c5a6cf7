/*
 * Backs the preview ViewPager, making a new AlbumPreviewItemFragment for each AlbumEntity in
 * items. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages
 * and a removal shifts the pages that follow. saveState returns null, so the adapter adds no page
 * state to the pager's saved state.
 */
package com.jalberex.video.chat.business.album.preview

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity

class AlbumPreviewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    val items = ArrayList<AlbumEntity>()

    /**
     * A null list is ignored, and entries are appended as given, duplicates included.
     */
    fun addItems(list: ArrayList<AlbumEntity>?) {
        if (list != null) {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun removeItem(entity: AlbumEntity) {
        // ArrayList.remove drops the first equal entry; if there is none the list is unchanged but
        // pages are still rebuilt.
        items.remove(entity)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {

        return AlbumPreviewItemFragment.newInstance(items[position])
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
