/*
 * Prepares each album grid cell: it sets the cell's height to the column width computed by the
 * fragment, ties its data binding to the fragment's lifecycle, and attaches a click listener that
 * carries the cell's position.
 */
package com.jalberex.video.chat.business.album

import androidx.databinding.ViewDataBinding
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.databinding.FragmentAlbumItemBinding

class AlbumItemBinder(private val itemWidth:Int,private val fragment:AlbumInnerFragment) :
    ListCommonAdapter.BindCallback<FragmentAlbumItemBinding, AlbumEntity> {

    override fun onBind(binding: FragmentAlbumItemBinding, data: AlbumEntity, position: Int) {
        binding.root.layoutParams.height = itemWidth
        binding.lifecycleOwner = fragment
        binding.root.setOnClickListener(AlbumItemClickListener(fragment, position))
    }

}
