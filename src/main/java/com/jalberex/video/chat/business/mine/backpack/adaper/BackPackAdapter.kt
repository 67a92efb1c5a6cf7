/*
 * Binds backpack gifts into grid rows, turning each gift's amount into a capped label and its
 * expiry into a day, hour or minute countdown with a red or green badge. The countdown is measured
 * against the server time held here, so setServerTime must be called before items are bound; rows
 * already bound keep the old time until they are bound again. The two companion helpers are also
 * used by BackPackReceiveAdapter.
 */
package com.jalberex.video.chat.business.mine.backpack.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.MallBackpackGiftInfo.BackpackGiftInfo
import com.jalberex.video.chat.databinding.BackpackListItemBinding
import com.videochat.video.R

/**
 * Grid of backpack gifts: icon, amount ("x999+" from 1000 on) and the time left, measured
 * against the server time; expiry -1 = never expires (no time shown).
 */
class BackPackAdapter : ListAdapter<BackpackGiftInfo, BackPackAdapter.ViewHolder>(DIFF) {

    /**
     * Zero until set, in which case the expiry value itself is taken as the time left.
     */
    private var serverTime = 0L

    fun setServerTime(time: Long) {
        serverTime = time
    }

    class ViewHolder(val binding: BackpackListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BackpackListItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.iconSimple.setImageURI(item.backpackGiftUrl)
        holder.binding.tvAmount.text = amountText(item.giftAmount)
        bindRemain(holder.binding.tvTime, holder.binding.tvAmount, item.giftExpireTime, serverTime)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BackpackGiftInfo>() {
            override fun areItemsTheSame(oldItem: BackpackGiftInfo, newItem: BackpackGiftInfo) = oldItem.giftId == newItem.giftId

            override fun areContentsTheSame(oldItem: BackpackGiftInfo, newItem: BackpackGiftInfo) = oldItem == newItem
        }

        /**
         * For example, 999 gives "x999", and 1000 or more gives "x999+".
         */
        fun amountText(amount: Int): String = if (amount >= 1000) "x999+" else "x$amount"

        /** Time left as "Nd", "Nh" or "Nm"; red badge when less than half a day is left. */
        fun bindRemain(timeView: android.widget.TextView, badge: View, expire: Long, now: Long) {
            if (expire.toInt() == -1) {
                timeView.visibility = View.GONE
                badge.setBackgroundResource(R.drawable.bg_backpack_item_green_shape)
                return
            }
            timeView.visibility = View.VISIBLE
            // Worked example: 90,000,000 ms left gives d = 1, h = 25 - 24 = 1 and m = 0, so "1d"
            // with a green badge. 19,800,000 ms gives d = 0, h = 5 and m = 30, so "5h" with a red
            // badge.
            val diff = expire - now
            val d = diff / (24 * 3600 * 1000)
            val h = diff / (3600 * 1000) - d * 24
            val m = diff / (60 * 1000) - d * 24 * 60 - h * 60
            timeView.text = when {
                d != 0L -> "${d}d"
                h != 0L -> "${h}h"
                m != 0L -> "${m}m"
                else -> ""
            }
            // The badge is red while no whole day is left and at most 12 whole hours are, so 12 h
            // 59 m is still red. Under a minute left shows empty text and a red badge.
            badge.setBackgroundResource(
                if (d <= 0 && h <= 12) R.drawable.bg_backpack_item_red_shape else R.drawable.bg_backpack_item_green_shape
            )
        }
    }
}
