/*
 * Shows interest labels as tappable tags in a RecyclerView and reports which ones are selected.
 * Selection state is kept in the `isSelected` flag of each `LabelEntity` in `dataList`, the list
 * the caller passed in. A tap on a row flips that flag and calls `notifyItemChanged`, which
 * re-runs `bind` so the tag's style matches the flag. The selection getters read the same list, so
 * they always reflect the latest taps.
 */
package com.jalberex.video.chat.business.login.register

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.databinding.ItemInterestLayoutBinding
import com.videochat.video.R
import org.json.JSONArray

class RegisterInterestAdapter(
    private val context: Context,
    private var dataList: ArrayList<LabelEntity>
) : RecyclerView.Adapter<RegisterInterestAdapter.ViewHolder>() {

    /**
     * Walks `dataList` in order and keeps the `labelId` of each selected entry. A selected entry
     * with a null `labelId` is skipped, so the result can be shorter than the number of
     * highlighted tags.
     */
    fun getSelectedLabelIds(): List<Long> {
        val list = mutableListOf<Long>()
        dataList.forEach {
            val id = it.labelId
            if (it.isSelected && id != null) list += id
        }
        return list
    }

    /**
     * Builds a `JSONArray` from the same ids in the same order. With no selection it returns an
     * empty array, not null.
     */
    fun getSelectedLabelIdsJson(): JSONArray {
        val jsonArray = JSONArray()
        getSelectedLabelIds().forEach { id ->
            jsonArray.put(id)
        }
        return jsonArray
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labelEntity = dataList[position]
        holder.bind(labelEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes `false` for attach-to-root because the RecyclerView attaches the item view
        // itself.
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_interest_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemInterestLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder. It reads `adapterPosition` when the tap
            // happens, so a recycled holder toggles the item it currently shows.
            itemView.setOnClickListener {
                val item = dataList[adapterPosition]
                item.isSelected = !item.isSelected
                dataList[adapterPosition] = item
                // This triggers `onBindViewHolder` for the row, which calls `bind` and then
                // `updateTagStyle` with the new flag.
                notifyItemChanged(adapterPosition)
            }
        }

        // 根据选中状态切换标签的字体、背景和文字颜色
        private fun updateTagStyle(selected: Boolean) {
            binding.tvInterest.isBold = selected
            if (selected) {
                binding.tvInterest.setBackgroundResource(R.drawable.shape_register_interest_tag_select)
                binding.tvInterest.setTextColor(Color.WHITE)
            } else {
                binding.tvInterest.setBackgroundResource(R.drawable.shape_register_interest_tag_unselect)
                binding.tvInterest.setTextColor(ContextCompat.getColor(BMApplication.getAppContext()!!,R.color.color_7E858F))
            }
        }

        fun bind(labelEntity: LabelEntity) {
            // 名称为空白时保留原有文字
            val labelName = labelEntity.name
            if (labelName != null && !labelName.isBlank()) {
                binding.tvInterest.text = labelName
            }
            // 更新标签样式
            updateTagStyle(labelEntity.isSelected)
        }
    }
}
