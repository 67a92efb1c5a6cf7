/*
 * Binds album entities into data-binding grid cells and asks the paging source for the next page
 * as binding approaches the end. The paging object passed in supplies the page size and the
 * loadMore trigger that the list fragment feeds back through its LiveData.
 */
package com.jalberex.video.chat.business.profile

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.databinding.ItemProfileShowBinding
import com.videochat.video.R

class ProfileShowAdapter(private val loadMorePage: ProfileViewModelJalbeRex.LoadMorePage<AlbumEntity>) :
    BaseQuickAdapter<AlbumEntity, BaseDataBindingHolder<ItemProfileShowBinding>>(R.layout.item_profile_show) {


    override fun convert(
       holder: BaseDataBindingHolder<ItemProfileShowBinding>,
        albumEntity: AlbumEntity
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.setAlbum(albumEntity)
            // The third logged value reduces to pageSize/2.
            PPLog.i("currentSize loadMoreRunBefore  ${holder.layoutPosition}  ${data.size}   ${itemCount-(itemCount - (loadMorePage.pageSize/2))}")
             // The position counts any header, and so does itemCount. For example, with pageSize
             // 20 and itemCount 31, binding positions 22 to 30 calls loadMore. That happens once
             // per such bind, including rebinds while scrolling.
             if (holder.layoutPosition > itemCount - (loadMorePage.pageSize/2)){
                PPLog.i("currentSize loadMoreRun")
                loadMorePage.loadMore()
            }
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemProfileShowBinding>,
        i: Int
    ) {
        // Attaches a binding to the new item view so that holder.dataBinding is non-null when
        // convert runs.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
