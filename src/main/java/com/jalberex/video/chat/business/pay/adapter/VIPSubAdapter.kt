package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.databinding.ItemVipDialogListLayoutBinding
import unnamed.OnItemClickListener

/**
 * VIP price cards in a horizontal row; the selected card is drawn selected. Each card shows the
 * first channel entry of its product: name and price.
 */
class VIPSubAdapter : BaseRecyclerAdapter<ProductInfoList, VIPSubAdapter.ViewHolder>() {

    /** Width of one card in px; 0 keeps the layout's width. */
    @set:JvmName("updateItemWidth")
    var itemWidth = 0

    var selectedIndex = -1
        set(value) {
            val old = field
            field = value
            if (old >= 0) notifyItemChanged(old)
            if (value >= 0) notifyItemChanged(value)
        }

    fun setSelectedPosition(position: Int) {
        selectedIndex = position
    }

    fun setItemWidth(width: Int) {
        this.itemWidth = width
        notifyDataSetChanged()
    }

    fun setOnItemClickListenerNonNull(listener: OnItemClickListener<ProductInfoList>) {
        setItemClickListenerNonNull(listener)
    }

    inner class ViewHolder(val binding: ItemVipDialogListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position < 0 || position > itemCount - 1) return@setOnClickListener
                itemClickListener?.onItemClick(binding.root, getItem(position), position)
            }
        }

        fun bind(item: ProductInfoList, position: Int) {
            if (itemWidth > 0) {
                binding.root.layoutParams = binding.root.layoutParams.also { it.width = itemWidth }
            }
            binding.root.isSelected = position == selectedIndex
            val product = item.pList?.firstOrNull()
            binding.vipName.text = product?.name ?: ""
            binding.vipPrice.text = product?.let { it.currencySymbol + it.moneyString } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVipDialogListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
