/*
 * Shows CityEntity rows in a RecyclerView, inflating each row with data binding and passing row
 * taps to an optional listener that setItemOnClick installs.
 */
package com.jalberex.video.chat.business.recommend.ranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.databinding.ItemMoreCityBinding
import com.videochat.video.R

class MoreCityAdapter(
    var context: Context,
    var dataList: ArrayList<CityEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemOnClick: OnItemClickListener? = null

    inner class ViewHolder(itemBind: ItemMoreCityBinding) :
        RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemMoreCityBinding = itemBind
        fun bind(entity: CityEntity?) {
            // Binds the entity to the layout variable with this id, then applies pending bindings
            // at once instead of waiting for the next frame.
            binding.setVariable(25, entity)
            binding.executePendingBindings()
        }
    }

    fun setItemOnClick(itemOnClick: OnItemClickListener) {
        this.itemOnClick = itemOnClick
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, itemPs: CityEntity?)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Guards against a position past the end of dataList; such a row is left unbound.
            if (dataList.size > position) {
                holder.bind(dataList[position])
                // At click time this reads dataList[position], using the position captured when
                // the row was bound. It does nothing when no listener is set.
                holder.itemView.setOnClickListener { view: View? ->
                    itemOnClick?.onItemClick(position, dataList[position])
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemMoreCityBinding>(
            LayoutInflater.from(context), R.layout.item_more_city, parent, false
        )
        return ViewHolder(binding)
    }
}
