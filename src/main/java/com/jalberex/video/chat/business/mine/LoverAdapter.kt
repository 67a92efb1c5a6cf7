/*
 * Shows DateEntity items in a RecyclerView with a single row layout and forwards row taps as the
 * adapter position. setItems copies the given list in and redraws everything, and it ignores null.
 * Each row reads coverUrl as a JSON array and loads its first entry through ImageUrlUtils.withSize
 * with the "_200_200" suffix. It then binds the whole entity into the layout.
 */
package com.jalberex.video.chat.business.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.databinding.ItemLoverBinding
import com.videochat.video.R
import org.json.JSONArray
import unnamed.ImageUrlUtils

/**
 * 恋人列表适配器
 */
class LoverAdapter(
    var fragment: Fragment,
    var onClickListener: (position: Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(fragment.context)

    private val items: ArrayList<DateEntity> = ArrayList()

    fun setItems(list: List<DateEntity>?) {
        if (list == null)
            return
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position])
            holder.binding.root.setOnClickListener {
                // The position is captured when the row is bound, so the listener gets the index
                // the row had at its last bind.
                onClickListener.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_lover, parent, false)
        holder = ViewHolder(binding as ItemLoverBinding)
        return holder
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var binding: ItemLoverBinding

        constructor(binding: ItemLoverBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(item: DateEntity) {
            // If coverUrl is not JSON array text, the JSONArray constructor throws JSONException,
            // which the try below does not cover.
            val array = JSONArray(item.coverUrl)
            // optString(0) returns an empty string when the array is empty or has no first entry,
            // so "[]" reaches the empty branch rather than skipping the null check.
            val coverLink = array.optString(0)
            if (coverLink != null) {
                try {
                    if (coverLink.isEmpty()) {
                        // An empty link is passed on as an empty URI without a size suffix.
                        binding.ivCover.setImageURI("")
                    } else {
                        binding.ivCover.setImageURI(ImageUrlUtils.withSize(coverLink, "_200_200"))
                    }
                } catch (e: Exception) {
                    // Errors while setting the image are only printed, so the entity is still
                    // bound below.
                    e.printStackTrace()
                }
            }
            // 25 是布局中条目数据的绑定变量 id
            binding.setVariable(25, item)
            binding.executePendingBindings()
        }
    }

}
