/*
 * Feeds a RecyclerView with one header row at position 0 followed by one cell per show, so every
 * adapter position is the list index plus HEADER_COUNT. Pages are appended with addData, and
 * clearData drops the whole list. Each cell gets its cover and a faded or full alpha here, then
 * the caller's onBind callback finishes it with the list index.
 */
package com.jalberex.video.chat.business.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.ItemDateMoreBinding
import com.jalberex.video.chat.databinding.ItemShowListBinding

/**
 * The three-column grid of a user's shows (ShowListFragment): a full-width header row (view type
 * 1) followed by one cover cell per show; [onBind] wires each cell.
 */
class ShowAdapter(
    private val fragment: Fragment,
    private val onBind: (ItemShowListBinding, DateEntity, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: ArrayList<DateEntity> = ArrayList()
    private var profile: ProfileEntity? = null

    /** the newest show is older than three days: cells are shown faded */
    private var timeLimit = false

    fun setProfile(profile: ProfileEntity?) {
        this.profile = profile
    }

    fun setTimeLimit(limit: Boolean) {
        // Skipping an unchanged flag avoids redrawing every cell.
        if (timeLimit == limit) return
        timeLimit = limit
        notifyDataSetChanged()
    }

    /**
     * Returns the live list itself; changing it directly does not notify the adapter.
     */
    fun getData(): ArrayList<DateEntity> = data

    fun addData(list: List<DateEntity>?) {
        if (list.isNullOrEmpty()) return
        // Positions are offset by the header: with 5 shows and 3 new ones, the inserted range
        // starts at position 6 and covers 3 rows.
        val start = data.size + HEADER_COUNT
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size + HEADER_COUNT

    override fun getItemViewType(position: Int): Int = if (position < HEADER_COUNT) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when the fragment is detached.
        val inflater = LayoutInflater.from(fragment.context ?: parent.context)
        return if (viewType == TYPE_HEADER) {
            object : RecyclerView.ViewHolder(ItemDateMoreBinding.inflate(inflater, parent, false).root) {}
        } else {
            ItemHolder(ItemShowListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder carries nothing to bind.
        if (holder !is ItemHolder) return
        // Undoes the header offset: position 1 is show 0.
        val index = position - HEADER_COUNT
        val item = data[index]
        holder.binding.image.setImageURI(item.coverUrl ?: "")
        holder.binding.root.alpha = if (timeLimit) 0.5f else 1f
        onBind(holder.binding, item, index)
        holder.binding.executePendingBindings()
    }

    class ItemHolder(val binding: ItemShowListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
        private const val HEADER_COUNT = 1
    }
}
