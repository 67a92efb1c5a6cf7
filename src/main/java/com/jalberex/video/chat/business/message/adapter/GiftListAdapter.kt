/*
 * Shows the gifts of one page with image, name and price. The selection lives on each gift's own
 * isSelect flag, not in the adapter. selectGift walks all items, sets the flag true only for the
 * matching giftId, and redraws just the rows whose flag changed, so an id that matches no gift
 * clears every selection. Bind reads the flag to set the row's selected state and background.
 */
package com.jalberex.video.chat.business.message.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.databinding.ItemMessageGiftLayoutBinding
import unnamed.GiftResourceHelper

/** The gifts of one label page of the chat gift panel; the selected gift is highlighted. */
class GiftListAdapter : BaseRecyclerAdapter<LiveGiftEntity, GiftListAdapter.ViewHolder>() {

    /** Marks the gift with [giftId] as selected and every other one as not. */
    fun selectGift(giftId: String) {
        items.forEachIndexed { position, gift ->
            val select = gift.giftId == giftId
            // Skipping unchanged gifts limits the redraws to the old and the new selection.
            if (gift.isSelect != select) {
                gift.isSelect = select
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMessageGiftLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val bind: ItemMessageGiftLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: LiveGiftEntity) {
            bind.sdvGift.setImageURI(GiftResourceHelper.getImageUrl(model) ?: model.giftUrl)
            bind.nameTv.text = model.name
            bind.tvPrice.text = model.price.toString()
            bind.root.isSelected = model.isSelect
            bind.root.setBackgroundColor(if (model.isSelect) SELECTED_COLOR else Color.TRANSPARENT)
            bind.root.setOnClickListener { itemClickListener?.onItemClick(bind.root, model, adapterPosition) }
        }
    }

    companion object {
        /**
         * GiftBackPackListAdapter also uses this, so both pages highlight the same way.
         */
        const val SELECTED_COLOR = 0x33FF4081
    }
}
