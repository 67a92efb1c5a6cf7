/*
 * Lists labels and colors the one at currentPosition with color_FF6C6C and all others with
 * text_dark_black. Position 1 is highlighted until setCurrentPosition is called. Clicks record the
 * highlighted position in selectedPosition and then go to itemClickListener.
 */
package com.lorsalin.voice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.ItemMultiVoiceSelectLabelBinding
import com.lorsalin.voice.vo.MultiVoiceLabelEntity
import com.videochat.video.R

class MultiVoiceLabelAdapter : BaseRecyclerAdapter<MultiVoiceLabelEntity, MultiVoiceLabelAdapter.ViewHolder>() {

    var selectedPosition: Int = 1
    private var currentPosition = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemMultiVoiceSelectLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))

    }

    fun getCurrentPosition() = currentPosition

    /**
     * Marks both the new and the old rows changed. They rebind on a later layout pass, when
     * currentPosition already holds the new value. Example: moving from 1 to 3 rebinds rows 3 and
     * 1, and row 3 becomes highlighted.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(currentPosition)
        currentPosition = position
    }

    inner class ViewHolder(val bind: ItemMultiVoiceSelectLabelBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: MultiVoiceLabelEntity) {
            bind.root.setOnClickListener {
                // Stores the position highlighted before the click, since currentPosition changes
                // only when setCurrentPosition is called.
                selectedPosition = getCurrentPosition()
                itemClickListener?.let {
                    it.onItemClick(bind.root, model, bindingAdapterPosition)
                }
            }
            bind.tvName.text = model.name
            bind.tvName.setTextColor(if (getCurrentPosition() == bindingAdapterPosition) bind.root.context.resources.getColor(R.color.color_FF6C6C) else bind.root.context.resources.getColor(
                R.color.text_dark_black))
        }
    }

}
