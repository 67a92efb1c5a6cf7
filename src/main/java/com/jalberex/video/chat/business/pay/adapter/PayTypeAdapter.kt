/*
 * Lists payment channels and tracks one selected row in selectedPosition. A row's checkbox is
 * ticked only when the row is at selectedPosition and its channel also equals
 * PayManager.prePayInfo.channel, so both conditions must agree. Clicks on the row and on its
 * transparent button go to the same itemClickListener, and the view passed along tells them apart.
 */
package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.PayTypeEntity
import com.jalberex.video.chat.databinding.ItemPayTypeLayoutBinding
import unnamed.ViewTextHelper

class PayTypeAdapter : BaseRecyclerAdapter<PayTypeEntity, PayTypeAdapter.ViewHolder>() {

    // Refreshes both the newly and the previously selected rows
    var selectedPosition = 0
        set(value) {
            // The old index is kept so both rows are notified and rebound. Example: changing from
            // 0 to 2 notifies row 2 and then row 0, and setting the same value notifies that row
            // twice.
            val oldValue = field
            field = value
            notifyItemChanged(value, false)
            notifyItemChanged(oldValue, false)
        }

    inner class ViewHolder(val binding: ItemPayTypeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.setOnClickListener {
                    onItemClicked(this@ViewHolder, this@PayTypeAdapter, it)
                }
            }
            with(binding.btnTransparent) {
                this.setOnClickListener {
                    onButtonClicked(this@ViewHolder, this@PayTypeAdapter, it)
                }
            }
        }

        private fun onItemClicked(viewHolder: ViewHolder, adapter: PayTypeAdapter, view: View?) {
            // Positions outside 0 until itemCount are ignored, such as -1 while the row is being
            // removed.
            if (viewHolder.adapterPosition < 0 || viewHolder.adapterPosition > adapter.itemCount-1) return
            adapter.itemClickListener?.onItemClick(viewHolder.binding.root, adapter.getItem(viewHolder.adapterPosition), viewHolder.adapterPosition)
        }

        private fun onButtonClicked(viewHolder: ViewHolder, adapter: PayTypeAdapter, view: View?) {
            if (viewHolder.adapterPosition < 0 || viewHolder.adapterPosition > adapter.itemCount-1) return
            adapter.itemClickListener?.onItemClick(viewHolder.binding.btnTransparent, adapter.getItem(viewHolder.adapterPosition), viewHolder.adapterPosition)
        }

        fun bind(model: PayTypeEntity) {
            binding.payType = model
            // Example: with selectedPosition 1, row 1 is checked only if its channel matches
            // prePayInfo.channel, and rows 0 and 2 are always unchecked.
            if (this@PayTypeAdapter.selectedPosition == adapterPosition){
                binding.checkBox.isChecked = model.channel == PayManager.prePayInfo.channel
            } else {
                binding.checkBox.isChecked = false
            }
            ViewTextHelper.setViewText(binding.channelDescription, model.channelDescription)
            // Only the last row hides its divider. With three items, row 2 has no divider.
            binding.divider.visibility = if (this.adapterPosition == this@PayTypeAdapter.items.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemPayTypeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }
}
