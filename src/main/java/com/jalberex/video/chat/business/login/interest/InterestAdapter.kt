/*
 * Shows interest labels in a RecyclerView and reports which of them are selected. Each row binds
 * one LabelEntity, and taps on the row or on its check button go to the shared itemClickListener
 * with the item and its current position. The listener flips isSelected on that same object.
 * toJsonString then collects the selected ids, in list order, as JSON array text.
 */
package com.jalberex.video.chat.business.login.interest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.databinding.ItemInterestTagLayoutBinding
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation
import com.videochat.video.R
import org.json.JSONArray

@NBSInstrumented
class InterestAdapter : BaseRecyclerAdapter<LabelEntity, InterestAdapter.ViewHolder>() {
    /**
     * Example: items with ids 3, 7 and 9, where 3 and 9 are selected, give [3,9]; with none
     * selected the result is [].
     */
    fun toJsonString(): String = NBSJSONArrayInstrumentation.toString(JSONArray().apply { getSelectedLabelIds().forEach { put(it) } })

    fun getSelectedLabelIds() = mutableListOf<Long>().apply {
        items.forEach {
            if (it.isSelected) {
                // A selected label must have a labelId, because the !! throws otherwise.
                add(it.labelId!!)
            }
        }
    }

    override fun onBindViewHolder(holder: InterestAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestAdapter.ViewHolder {
        return ViewHolder(
            ItemInterestTagLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    inner class ViewHolder(val binding: ItemInterestTagLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so the reported item is the one the
                // recycled row shows now.
                itemClickListener?.onItemClick(binding.root, getItem(adapterPosition), adapterPosition)
            }
            binding.tvCheckBtn.setOnClickListener {
                itemClickListener?.onItemClick(binding.tvCheckBtn, getItem(adapterPosition), adapterPosition)
            }
        }

        fun bind(model: LabelEntity) {
            binding.model = model
            // A selected label always shows the selected icon. Otherwise the label's own res is
            // used only when it is set and non-zero; if not, the image is not changed here.
            if (model.isSelected) {
                binding.ibInterest.setImageResource(R.mipmap.icon_interest_selected)
            }else if (model.res != null && model.res != 0) {
                binding.ibInterest.setImageResource(model.res!!)
            }
            binding.cbSelected.isChecked = model.isSelected
        }
    }
}
