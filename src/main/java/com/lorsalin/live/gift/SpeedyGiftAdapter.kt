/*
 * Holds the quick gift row, where index 0 is the only special slot. When the first item is a
 * follow-free gift it survives setData, and addFreeGift either replaces it or inserts one there.
 * hasFreeGift checks only that first item. The countdown flag is only stored and returned in this
 * class, and binding does not read it. Clicks report the gift object, not its position.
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
 * The quick gift row of the live room: the first gifts of the first label, and in front of them
 * the free follow gift while one is held.
 */
class SpeedyGiftAdapter(
    private val clickCallBack: (LiveGiftEntity) -> Unit = { }
) : RecyclerView.Adapter<SpeedyGiftAdapter.ViewHolder>() {
    private val items = ArrayList<LiveGiftEntity>()

    // The free gift's countdown is running (the item shows its time instead of its price).
    private var countdownActive = false

    fun setData(list: List<LiveGiftEntity>?) {
        // A free gift already at the front stays there.
        val free = items.firstOrNull()?.takeIf { it.followFreeGift }
        // Example: items [free, a, b] and setData([c, d]) give [free, c, d]. A null list leaves
        // only the free gift. A free gift inside the new list is added again after the kept one.
        items.clear()
        free?.let { items.add(it) }
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun hasFreeGift(): Boolean = items.firstOrNull()?.followFreeGift == true

    fun addFreeGift(entity: LiveGiftEntity) {
        if (hasFreeGift()) {
            // Replacing in place means addFreeGift never leaves two leading free gifts.
            items[0] = entity
            notifyItemChanged(0)
        } else {
            items.add(0, entity)
            notifyItemInserted(0)
        }
    }

    fun isCountdownActive(): Boolean = countdownActive

    fun setCountdownActive(active: Boolean) {
        // Setting the flag notifies nothing and rebinds no cell.
        countdownActive = active
    }

    fun remove(position: Int) {
        // An out-of-range position is ignored. Removing index 0 also removes the free gift, after
        // which hasFreeGift checks the next item.
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLiveGiftBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_live_gift, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemLiveGiftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LiveGiftEntity) {
            // The listener captures the gift object, so a click reports the same gift even after
            // rows shift.
            binding.giftLayout.setOnClickListener { clickCallBack.invoke(item) }
            val labels = item.labelGiftRes
            if (!labels.isNullOrEmpty()) {
                binding.giftImage.setImageURI(labels.find { it.type == 1 }?.url ?: labels[0]?.url)
            } else {
                binding.giftImage.setImageURI(null as String?)
            }
            // Always shows the price, even for the free gift, whereas the backpack cell shows a
            // count.
            binding.priceText.text = item.price.toString()
            binding.tagView.visibility = if (item.giftType != 5) View.GONE else View.VISIBLE
            binding.marqueeView.visibility = if (!item.isMarqueeGift) View.GONE else View.VISIBLE
        }
    }
}
