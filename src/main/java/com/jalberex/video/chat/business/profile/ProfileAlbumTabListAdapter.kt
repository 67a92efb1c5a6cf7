/*
 * Binds album entries as image tiles and gives the tile whose position equals the shared
 * SelectIndex a white border. Each bound holder registers a property callback on selectIndex, so
 * changing the index re-colours visible tiles without a rebind. Callbacks are tracked per holder
 * so that a rebind replaces the old one. Binding a position near the end of the list asks
 * loadMorePage for another page.
 */
package com.jalberex.video.chat.business.profile

import android.graphics.Color
import androidx.databinding.Observable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BR
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.profile.vo.SelectIndex
import com.jalberex.video.chat.databinding.LayoutProfileImgItemBinding
import com.videochat.video.R
import unnamed.MathUtil

/**
 *
 * <br>类描述: 专辑
 */
class ProfileAlbumTabListAdapter(
    private val loadMorePage: ProfileViewModelJalbeRex.PicLoadMorePage
) : BaseQuickAdapter<AlbumEntity, BaseDataBindingHolder<LayoutProfileImgItemBinding>>(R.layout.layout_profile_img_item) {
    /**
     * Shared selection state, observed by every bound tile through the callbacks registered in
     * convert.
     */
    val selectIndex = SelectIndex()

    /**
     * One callback per holder, so each holder keeps at most one listener on selectIndex.
     */
    private val callbacks = HashMap<BaseDataBindingHolder<LayoutProfileImgItemBinding>, Observable.OnPropertyChangedCallback>()

    override fun convert(holder: BaseDataBindingHolder<LayoutProfileImgItemBinding>, item: AlbumEntity) {
        val binding = holder.dataBinding
        binding?.let {
            it.item = item
            if (holder.layoutPosition == selectIndex.index) {
                it.image.hierarchy.roundingParams?.borderColor = Color.WHITE
                // Assigning the rounding params back makes the hierarchy apply the changed border
                // colour.
                it.image.hierarchy.roundingParams = it.image.hierarchy.roundingParams
                it.selected = true
            } else {
                it.image.hierarchy.roundingParams?.borderColor = Color.TRANSPARENT
                it.image.hierarchy.roundingParams = it.image.hierarchy.roundingParams
                it.selected = false
            }
            // The holder's earlier callback is removed first, so a recycled holder leaves no stale
            // listener for its old item.
            callbacks.remove(holder)?.let { old -> selectIndex.removeOnPropertyChangedCallback(old) }
            // layoutPosition is read when the callback fires, so it reflects the holder's current
            // position rather than the one at bind time.
            selectIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (propertyId == BR.index) {
                        if (holder.layoutPosition == selectIndex.index) {
                            it.image.hierarchy.roundingParams?.borderColor = Color.WHITE
                            it.image.hierarchy.roundingParams = it.image.hierarchy.roundingParams
                            it.selected = true
                        } else {
                            it.image.hierarchy.roundingParams?.borderColor = Color.TRANSPARENT
                            it.image.hierarchy.roundingParams = it.image.hierarchy.roundingParams
                            it.selected = false
                        }
                    }
                }
            }.also { cb -> callbacks[holder] = cb })

            // The threshold is the larger of itemCount - pageSize/2 and pageSize/2 - 1. For
            // example, with pageSize 20 and itemCount 40 it is 30, so every bind at position 30 or
            // above calls loadMore. With itemCount 5 it is 9, which no position reaches.
            when (holder.layoutPosition) {
                in MathUtil.max(itemCount - loadMorePage.pageSize / 2, loadMorePage.pageSize / 2 - 1).rangeTo(Int.MAX_VALUE) -> {
                    PPLog.i("loadMorePic ${holder.layoutPosition} 触发分页")
                    loadMorePage.loadMore()
                }
            }
        }
    }
}
