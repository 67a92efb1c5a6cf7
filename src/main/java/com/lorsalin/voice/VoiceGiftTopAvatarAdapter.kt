/*
 * Shows gift recipients as a row of avatars with seat numbers and selection frames, using each
 * MultiGiftUserEntity's isSelect flag as its selection state. Clicking an avatar passes the bound
 * item and its position to itemClickListener. The row at position 0 is selected automatically on
 * its first bind after creation or resetAutoSelect. clearSelection and selectAll flip isSelect and
 * refresh only the rows whose flag changed.
 */
package com.lorsalin.voice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.GiftWheatbitItemBinding
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.lorsalin.voice.vo.MultiGiftUserEntity

class VoiceGiftTopAvatarAdapter : BaseRecyclerAdapter<MultiGiftUserEntity, VoiceGiftTopAvatarAdapter.ViewHolder>() {

    inner class ViewHolder(val bind: GiftWheatbitItemBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.avatar.setOnClickListener {
                itemClickListener?.onItemClick(bind.avatar, bind.item!!, bindingAdapterPosition)
            }
        }

        fun bind(model: MultiGiftUserEntity) {
            bind.item = model
            bind.avatar.bindPlaceholderBySex(model.gender)
            // Position 0 hides its number when index is 0 or less, while every other row always
            // shows it.
            if (bindingAdapterPosition == 0) {
                // The first item is selected automatically once until reset
                if (autoSelectFirst) {
                    autoSelectFirst = false
                    bind.selectFrame.isSelected = true
                    model.isSelect = true
                } else {
                    bind.selectFrame.isSelected = model.isSelect
                }

                bind.indexText.visibility = View.GONE
                if (model.index > 0) {
                    bind.indexText.text = model.index.toString()
                    bind.indexText.isSelected = model.isSelect
                    bind.indexText.visibility = View.VISIBLE
                }
            } else {
                bind.indexText.text = model.index.toString()
                bind.indexText.isSelected = model.isSelect
                bind.indexText.visibility = View.VISIBLE
                bind.selectFrame.isSelected = model.isSelect
            }
        }
    }

    /**
     * Set to false by the first bind of position 0; calling resetAutoSelect before new items
     * arrive lets the next first row be preselected again.
     */
    private var autoSelectFirst = true

    fun resetAutoSelect() {
        autoSelectFirst = true
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GiftWheatbitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun clearSelection() {
        if (items.isNotEmpty()) {
            // Only rows that were selected are refreshed, so unchanged rows are not rebound.
            items.forEachIndexed { index, _ ->
                if (items[index].isSelect) {
                    items[index].isSelect = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun selectAll() {
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, _ ->
                if (!items[index].isSelect) {
                    items[index].isSelect = true
                    notifyItemChanged(index)
                }
            }
        }
    }
}
