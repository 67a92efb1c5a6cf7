/*
 * Shows backpack gifts as rows with image, name, amount and days left, and keeps one selected row
 * by position. setSelectedPosition stores the new index and redraws only the old and new rows.
 * Each bind then compares its position with selectedPosition to choose the highlight. Days left
 * are expireTime minus serverTime, so the caller must set serverTime before binding for the count
 * to be right. Taps go to the base adapter's item click listener with the gift and its current
 * position.
 */
package com.jalberex.video.chat.business.message.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.databinding.ItemMessageGiftBackpackLayoutBinding
import unnamed.GiftResourceHelper

/** The backpack page of the chat gift panel: each gift with its amount and the days until it expires. */
class GiftBackPackListAdapter : BaseRecyclerAdapter<LiveGiftEntity, GiftBackPackListAdapter.ViewHolder>() {

    /** The server's time (ms) the expiry is counted from. */
    var serverTime: Long = 0L

    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // -1 means nothing was selected yet, so there is no old row to redraw.
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMessageGiftBackpackLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ViewHolder(val bind: ItemMessageGiftBackpackLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: LiveGiftEntity, position: Int) {
            bind.sdvGift.setImageURI(GiftResourceHelper.getImageUrl(model) ?: model.giftUrl)
            bind.nameTv.text = model.name
            bind.tvAmount.text = "x${model.giftAmount}"
            // Days left, rounded up; no expiry time means the gift keeps.
            val left = model.expireTime - serverTime
            bind.tvTime.visibility = if (model.expireTime > 0 && left > 0) View.VISIBLE else View.GONE
            // Ceiling division by a day: 1 ms left shows 1d, exactly one day shows 1d, and one day
            // plus 1 ms shows 2d.
            bind.tvTime.text = "${(left + DAY - 1) / DAY}d"
            val select = position == selectedPosition
            bind.root.isSelected = select
            bind.root.setBackgroundColor(if (select) GiftListAdapter.SELECTED_COLOR else Color.TRANSPARENT)
            bind.root.setOnClickListener { itemClickListener?.onItemClick(bind.root, model, adapterPosition) }
        }
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}
