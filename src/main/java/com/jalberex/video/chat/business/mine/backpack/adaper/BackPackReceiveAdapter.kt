/*
 * Shows the gifts of a received-gifts dialog with the same amount label, countdown and badge as
 * the backpack grid, by calling BackPackAdapter's companion helpers. setServerTime must come
 * before binding, so that the countdown is measured against the server time.
 */
package com.jalberex.video.chat.business.mine.backpack.adaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes
import com.jalberex.video.chat.databinding.BackpackReceiveListItemBinding

/**
 * The gifts of a "backpack gift received" dialog, drawn like the backpack grid.
 */
class BackPackReceiveAdapter : ListAdapter<BackPackGiftRes.GiftInfo, BackPackReceiveAdapter.ViewHolder>(DIFF) {

    private var serverTime = 0L

    fun setServerTime(time: Long) {
        serverTime = time
    }

    class ViewHolder(val binding: BackpackReceiveListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BackpackReceiveListItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.iconSimple.setImageURI(item.backpackGiftUrl)
        holder.binding.tvAmount.text = BackPackAdapter.amountText(item.giftAmount)
        BackPackAdapter.bindRemain(holder.binding.tvTime, holder.binding.tvAmount, item.giftExpireTime, serverTime)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BackPackGiftRes.GiftInfo>() {
            override fun areItemsTheSame(oldItem: BackPackGiftRes.GiftInfo, newItem: BackPackGiftRes.GiftInfo) = oldItem.giftId == newItem.giftId

            // GiftInfo is a plain class whose equals compares identity, so contents are compared
            // field by field. A change of name or icon alone, with the same id, amount and expiry,
            // does not rebind the row.
            override fun areContentsTheSame(oldItem: BackPackGiftRes.GiftInfo, newItem: BackPackGiftRes.GiftInfo) =
                oldItem.giftAmount == newItem.giftAmount && oldItem.giftExpireTime == newItem.giftExpireTime
        }
    }
}
