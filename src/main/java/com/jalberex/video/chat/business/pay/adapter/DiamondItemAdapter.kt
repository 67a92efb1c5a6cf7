/*
 * Binds a list of diamond product groups to rows, and each row shows only the first product of its
 * group. Clicks on a row's root view go to the base adapter's itemClickListener, along with the
 * group at the row's current adapter position.
 */
package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.databinding.ItemPayDiamondLayoutBinding

class DiamondItemAdapter : BaseRecyclerAdapter<ProductInfoList, DiamondItemAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPayDiamondLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.root) {
                this.setOnClickListener {
                    onItemClicked(this@ViewHolder, this@DiamondItemAdapter, it)
                }
            }
        }

        private fun onItemClicked(viewHolder: ViewHolder, adapter: DiamondItemAdapter, view: View?) {
            // adapterPosition is -1 while the holder is not tied to an item, for example during
            // removal, so clicks outside 0 until itemCount are dropped before getItem is called.
            if (viewHolder.adapterPosition < 0 || viewHolder.adapterPosition > adapter.itemCount-1) return
            adapter.itemClickListener?.onItemClick(viewHolder.binding.root, adapter.getItem(viewHolder.adapterPosition), viewHolder.adapterPosition)
        }

        fun bind(entity: ProductInfoList) {
            // pList must be non-null and hold at least one product, or this line throws.
            entity.pList!![0].let{ item ->
                binding.productInfo = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemPayDiamondLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }
}
