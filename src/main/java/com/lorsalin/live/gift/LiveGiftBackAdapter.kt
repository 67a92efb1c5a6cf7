/*
 * Shows the backpack gifts as cells with a held count and keeps one selected slot by index.
 * updateList, selectPosition, removeAt and clearList keep selectedPosition and each gift's
 * isSelect flag in step. A cell click only reports the gift and its current adapter position; the
 * caller decides whether to call selectPosition.
 */
package com.lorsalin.live.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.databinding.ItemLiveGiftBinding
import com.videochat.video.R

/**
 * The backpack page of the gift panel: each held gift with its count; a click selects the slot and
 * reports the gift with its position.
 */
class LiveGiftBackAdapter(
    private val clickCallBack: (LiveGiftEntity, Int) -> Unit
) : RecyclerView.Adapter<LiveGiftBackAdapter.ViewHolder>() {
    private val items = ArrayList<LiveGiftEntity>()
    private var selectedPosition = -1
    private var serverTime: Long? = null

    /**
     * Returns the backing list itself, and edits made through it trigger no notify call.
     */
    fun getItems(): MutableList<LiveGiftEntity> = items

    fun updateList(list: List<LiveGiftEntity>, serverTime: Long?) {
        this.serverTime = serverTime
        items.clear()
        items.addAll(list)
        // The gifts are new objects, so the selection is kept only by position within range.
        if (selectedPosition !in items.indices) selectedPosition = -1
        // Example: slot 3 was selected and the refresh brings 2 gifts, so the selection drops to
        // -1 and every isSelect is cleared. With 5 gifts, slot 3 stays selected even if it now
        // holds a different gift.
        items.forEachIndexed { i, gift -> gift.isSelect = i == selectedPosition }
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        // There is no range check. A position outside the list leaves every gift unselected while
        // selectedPosition keeps that value.
        selectedPosition = position
        items.forEachIndexed { i, gift -> gift.isSelect = i == position }
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        // Keeps the selection on the same gift. Removing slot 1 while slot 4 is selected moves the
        // selection to 3, and removing the selected slot clears it. Only the removed row is
        // notified, so other cells keep their old bound positions until they are rebound.
        if (selectedPosition == position) selectedPosition = -1
        else if (selectedPosition > position) selectedPosition--
        notifyItemRemoved(position)
    }

    // Clears the selection (the gift list itself stays).
    fun clearList() {
        selectedPosition = -1
        items.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLiveGiftBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_live_gift, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemLiveGiftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LiveGiftEntity, position: Int) {
            // bindingAdapterPosition is read when the click happens, so the index matches items
            // after a removal. It is passed on unchecked, including as NO_POSITION (-1) while the
            // cell is being removed.
            binding.giftLayout.setOnClickListener { clickCallBack.invoke(item, bindingAdapterPosition) }
            binding.giftLayout.isSelected = item.isSelect
            val labels = item.labelGiftRes
            if (!labels.isNullOrEmpty()) {
                // The image prefers a label of type 1 and falls back to the first label's URL,
                // which may itself be null.
                binding.giftImage.setImageURI(labels.find { it.type == 1 }?.url ?: labels[0]?.url)
            } else {
                binding.giftImage.setImageURI(null as String?)
            }
            // A backpack slot shows how many of the gift are held.
            binding.priceText.text = "x${item.giftAmount}"
            // The tag shows only for giftType 5, and the marquee badge only for marquee gifts.
            binding.tagView.visibility = if (item.giftType != 5) View.GONE else View.VISIBLE
            binding.marqueeView.visibility = if (!item.isMarqueeGift) View.GONE else View.VISIBLE
        }
    }
}
