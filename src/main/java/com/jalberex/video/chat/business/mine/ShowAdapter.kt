/*
 * Shows a list of DateEntity items in a RecyclerView, with each row inflated from item_show_video
 * and filled through data binding. setData replaces the whole list and redraws every row. A tap on
 * a row reports its position to onClickListener, so the fragment can look up the matching entry.
 */
package com.jalberex.video.chat.business.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.databinding.ItemShowVideoBinding
import com.videochat.video.R

class ShowAdapter(
    var fragment: Fragment,
    var onClickListener: (position : Int) -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // fragment.context is read once here, so the fragment must be attached when the adapter is
    // built.
    private val inflater: LayoutInflater = LayoutInflater.from(fragment.context)
    private val dataList = arrayListOf<DateEntity>()
    fun setData(list: List<DateEntity>?) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (list == null) return
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemBind: ItemShowVideoBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding = itemBind
        fun bind(item: DateEntity) {
            // 25 is the generated binding id of the item variable
            binding.setVariable(25, item)
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not show the previous item's data.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ViewHolder, so this check passes for every row. The
        // listener is set again on each bind, so it reports the position of the current bind.
        if (holder is ViewHolder) {
            holder.bind(dataList[position])
            holder.binding.root.setOnClickListener {
                onClickListener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBind = DataBindingUtil.inflate<ItemShowVideoBinding>(
            inflater, R.layout.item_show_video, parent, false
        )
        return ViewHolder(itemBind)
    }
}
