/*
 * Shows gift entities in a RecyclerView, one data-bound item per gift, and reports a tap on an
 * item through bindClickCallBack. replaceItems swaps the whole list and redraws every row. Each
 * bind sets the image, price and badge visibility from the entity.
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

class GiftAdapter(
    var bindClickCallBack: (LiveGiftEntity) -> Unit = { }
) : RecyclerView.Adapter<GiftAdapter.ViewHolder>() {
    val items = ArrayList<LiveGiftEntity>()

    fun replaceItems(list: List<LiveGiftEntity>?) {
        // A null list is ignored and the current items stay on screen.
        if (list == null) return
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemLiveGiftBinding = DataBindingUtil.inflate<ItemLiveGiftBinding>(inflater, R.layout.item_live_gift, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemBind: ItemLiveGiftBinding) : RecyclerView.ViewHolder(itemBind.getRoot()) {
        var binding = itemBind

        fun bind(item: LiveGiftEntity) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now.
            binding.giftLayout.setOnClickListener { bindClickCallBack.invoke(item) }
            val labelGiftResList = item.labelGiftRes
            if (!labelGiftResList.isNullOrEmpty()) {
                // A label of type 1 wins, otherwise the first label is used. With no labels the
                // image is cleared, so a recycled holder drops its old picture.
                val imgValue =
                    labelGiftResList.find { it.type == 1 }?.url ?: labelGiftResList[0]?.url
                binding.giftImage.setImageURI(imgValue)
            } else {
                binding.giftImage.setImageURI(null as String?)
            }
            binding.priceText.setText(item.price.toString())
            // Both badges are set on every bind, so a reused row never keeps a badge from its
            // previous gift. The tag shows only for giftType 5, and the marquee view only for
            // marquee gifts.
            binding.tagView.visibility = if (item.giftType != 5) View.GONE else View.VISIBLE
            binding.marqueeView.visibility = if (!item.isMarqueeGift) View.GONE else View.VISIBLE
        }
    }
}
