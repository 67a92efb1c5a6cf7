/*
 * Lists payment channels and highlights a row only when its channel equals
 * PayManager.prePayInfo.channel; the adapter keeps no selected index. Clicks on the row and on its
 * transparent button are forwarded with the clicked view, so a listener can tell them apart. The
 * adapter does nothing on its own when prePayInfo changes, so rows show the new state only after
 * they are rebound.
 */
package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.PayTypeEntity
import com.jalberex.video.chat.databinding.ItemPayTypeSubLayoutBinding
import com.videochat.video.R
import unnamed.ViewTextHelper

class PayTypeForSubAdapter : BaseRecyclerAdapter<PayTypeEntity, PayTypeForSubAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPayTypeSubLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.setOnClickListener {
                    onItemClicked(this@ViewHolder, this@PayTypeForSubAdapter, it)
                }
            }
            with(binding.btnTransparent) {
                this.setOnClickListener {
                    onButtonClicked(this@ViewHolder, this@PayTypeForSubAdapter, it)
                }
            }
        }

        private fun onItemClicked(viewHolder: ViewHolder, adapter: PayTypeForSubAdapter, view: View?) {
            // Clicks are dropped when adapterPosition falls outside 0 until itemCount, as happens
            // when a holder is no longer tied to an item.
            if (viewHolder.adapterPosition < 0 || viewHolder.adapterPosition > adapter.itemCount-1) return
            adapter.itemClickListener?.onItemClick(viewHolder.binding.root, adapter.getItem(viewHolder.adapterPosition), viewHolder.adapterPosition)
        }

        private fun onButtonClicked(viewHolder: ViewHolder, adapter: PayTypeForSubAdapter, view: View?) {
            if (viewHolder.adapterPosition < 0 || viewHolder.adapterPosition > adapter.itemCount-1) return
            adapter.itemClickListener?.onItemClick(viewHolder.binding.btnTransparent, adapter.getItem(viewHolder.adapterPosition), viewHolder.adapterPosition)
        }

        fun bind(model: PayTypeEntity) {
            // This one flag drives the background, the checkbox and the indicator together. If
            // several rows share the current channel, they all appear selected.
            val currentChannel = model.channel == PayManager.prePayInfo.channel
            binding.payType = model
            binding.container.setBackgroundResource(if (currentChannel) R.drawable.payment_selected_bg else R.drawable.payment_unselected_bg)
            binding.checkBox.isChecked = currentChannel
            ViewTextHelper.setViewText(binding.channelDescription, model.channelDescription)
            binding.selectedIndicator.visibility = if (!currentChannel) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemPayTypeSubLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }
}
