/*
 * Binds diamond product groups into list rows, each row showing the first product of its group
 * through data binding. Taps are reported through the base adapter's item click listener with the
 * tapped item and its adapter position. The first four rows by list position also get a numbered
 * sale badge image.
 */
package com.jalberex.video.chat.business.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.databinding.ItemRechargeLayoutBinding
import com.videochat.video.R

class RechargeListAdapter :
    BaseRecyclerAdapter<ProductInfoList, RechargeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemRechargeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemRechargeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Uses adapterPosition at click time rather than the bound position, so the item
                // reported stays correct after list changes.
                itemClickListener?.onItemClick(binding.root, getItem(adapterPosition), adapterPosition)
            }
        }

        fun bind(item: ProductInfoList) {
            // Only the first product of the group is shown; the non-null assertion and index
            // access throw if pList is null or empty.
            val firstItem = item.pList!![0]
            binding.setProduct(firstItem)
            // The badge position comes from indexOf, which returns the first equal item, so
            // duplicate items share the first one's badge.
            val position = this@RechargeListAdapter.items.indexOf(item)
            when (position) {
                0 -> {
                    binding.ivSale.setImageResource(R.mipmap.icon_diamond_sale_01)
                }
                1 -> {
                    binding.ivSale.setImageResource(R.mipmap.icon_diamond_sale_02)
                }
                2 -> {
                    binding.ivSale.setImageResource(R.mipmap.icon_diamond_sale_03)
                }
                3 -> {
                    binding.ivSale.setImageResource(R.mipmap.icon_diamond_sale_04)
                }
            }

        }
    }
}
