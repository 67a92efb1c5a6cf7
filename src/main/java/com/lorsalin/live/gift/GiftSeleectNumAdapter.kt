/*
 * RecyclerView adapter for the gift quantity list. Each row shows its number and forwards taps to
 * itemClickListener. selectPosition requests a rebind of the newly chosen row and the previous
 * one, then records the new position as lastSelectedPosition.
 */
package com.lorsalin.live.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.ItemGiftNumberSelectBinding

class GiftSeleectNumAdapter : BaseRecyclerAdapter<Int, GiftSeleectNumAdapter.ViewHolder>() {

    var selectedNum = 1
    /**
     * Starts at 1, so the first selectPosition call also refreshes row 1 as the "previous"
     * selection.
     */
    var lastSelectedPosition = 1
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGiftNumberSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindNumber(getItem(position))
    }

    inner class ViewHolder(val bind: ItemGiftNumberSelectBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun bindNumber(number: Int) {
            // The listener is replaced on every bind, so a recycled row always reports its current
            // number.
            bind.root.setOnClickListener {
                selectedNum = lastSelectedPosition
                itemClickListener?.onItemClick(
                    bind.root,
                    number,
                    bindingAdapterPosition
                )
            }
            bind.numberText.text = number.toString()
        }
    }

    fun selectPosition(position: Int) {
        // Both rows are notified before lastSelectedPosition is overwritten; otherwise the old row
        // would never be refreshed.
        this.notifyItemChanged(position)
        this.notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

}
