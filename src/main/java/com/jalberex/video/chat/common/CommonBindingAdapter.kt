/*
 * A generic RecyclerView adapter whose holders wrap a data-binding object. onCreate builds the
 * binding for each new holder, and onBind fills it for a position. onItemClick, if given, receives
 * the clicked row's position.
 */
package com.jalberex.video.chat.common

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

//通用Adapter
class CommonBindingAdapter<T : ViewDataBinding,E>(val onCreate:(parent:ViewGroup) -> T,
        val onBind:(holder: CommonBindingAdapter.CommonBindingViewHolder<T>, position:Int, item:E) -> Unit,
        val onItemClick:((position:Int)->Unit)? = null)
    : RecyclerView.Adapter<CommonBindingAdapter.CommonBindingViewHolder<T>>() {

    private val items = arrayListOf<E>()

    /**
     * Returns a copy, so changing it does not change the adapter's rows.
     */
    fun getItems():ArrayList<E>{
        return items.toMutableList() as ArrayList<E>
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(data:List<E>){
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommonBindingViewHolder<T>, position: Int) {
        onBind.invoke(holder,position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonBindingViewHolder<T> {
        return CommonBindingViewHolder(onCreate.invoke(parent),onItemClick)
    }


    class CommonBindingViewHolder<T : ViewDataBinding>(val binding:T, onItemClick:((position:Int)->Unit)? = null)
        : RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so it can be RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                onItemClick?.invoke(adapterPosition)
            }
        }
    }
}
