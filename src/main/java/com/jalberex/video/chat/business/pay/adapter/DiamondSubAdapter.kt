/*
 * Shows diamond product groups in two layouts, chosen per row. A group whose first product has
 * productMatch1 equal to SPECIAL_PRODUCT_MATCH gets the special layout, which has a rotating view,
 * and every other group gets the normal layout. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sends the row to that holder's bind. bind
 * shows the first product and sets its sale icon through setDiamondIcon. Clicks from both holder
 * types go to the same itemClickListener, using the holder's layoutPosition.
 */
package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.databinding.ItemDiamondDialogListLayoutBinding
import com.jalberex.video.chat.databinding.ItemDiamondSpecialBinding
import com.videochat.video.R
import unnamed.ResourceHelper

class DiamondSubAdapter : BaseRecyclerAdapter<ProductInfoList, RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_NORMAL: Int = 0
        const val TYPE_SPECIAL: Int = 1
        const val SPECIAL_PRODUCT_MATCH: String = "jalbeRex_01"
    }

    inner class NormalVieHolder(val binding: ItemDiamondDialogListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            this.binding.root.setOnClickListener {
                onItemClicked(this@DiamondSubAdapter, this, it)
            }
        }

        private fun onItemClicked(adapter: DiamondSubAdapter, holder: NormalVieHolder, view: View?) {
            adapter.itemClickListener?.onItemClick(holder.binding.root, adapter.getItem(holder.layoutPosition), holder.layoutPosition)
        }

        fun bind(entity: ProductInfoList) {
            entity.pList!![0].let {
                this.binding.productInfo = it
                setDiamondIcon(binding.ivDiamond, it)
            }
        }
    }

    inner class SpecialViewHolder(val binding: ItemDiamondSpecialBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            this.binding.root.setOnClickListener {
                onItemClicked(this@DiamondSubAdapter, this, it)
            }

            // The animation is loaded and started once per holder, in init rather than in bind.
            // Posting to rotateView delays startAnimation to a later main-thread pass, after the
            // view has been attached.
            val rotateAnimation = AnimationUtils.loadAnimation(this.binding.root.context, R.anim.anim_auto_rotate).apply {
                // A LinearInterpolator keeps the rotation speed constant, so repeated turns join
                // without easing.
                this.interpolator = LinearInterpolator()
            }
            this.binding.rotateView.post {
                startRotation(this, rotateAnimation)
            }
        }

        private fun onItemClicked(adapter: DiamondSubAdapter, holder: SpecialViewHolder, view: View?) {
            adapter.itemClickListener?.onItemClick(holder.binding.root, adapter.getItem(holder.layoutPosition), holder.layoutPosition)
        }

        private fun startRotation(holder: SpecialViewHolder, rotateAnimation: Animation) {
            holder.binding.rotateView.startAnimation(rotateAnimation)
        }

        fun bind(entity: ProductInfoList) {
            entity.pList!![0].let {
                this.binding.productInfo = it
                setDiamondIcon(binding.ivDiamond, it)
            }
        }
    }

    private fun resolveViewType(entity: ProductInfoEntity): Int {
        // If productMatch1 equals SPECIAL_PRODUCT_MATCH, this returns TYPE_SPECIAL (1). Any other
        // value, including null, returns TYPE_NORMAL (0).
        return if (entity.productMatch1 == SPECIAL_PRODUCT_MATCH) TYPE_SPECIAL else TYPE_NORMAL
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty pList falls back to TYPE_NORMAL here. Both bind methods still expect
        // pList to hold at least one product.
        return getItem(position).pList?.firstOrNull()?.let { entity ->
            resolveViewType(entity)
        } ?: TYPE_NORMAL
    }

    fun setDiamondIcon(view: ImageView, entity: ProductInfoEntity) {
        // ResourceHelper picks the icon resource from the product's amount alone.
        view.setImageResource(ResourceHelper.getDiamondSaleIcon(entity.amount))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.let {
            // Only the two holder types created in onCreateViewHolder exist, and any other type
            // would be left unbound.
            if (it is NormalVieHolder) {
                it.bind(getItem(position))
            } else if (it is SpecialViewHolder) {
                it.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType other than TYPE_SPECIAL gets the normal layout.
        if (viewType == TYPE_SPECIAL) {
            val special = ItemDiamondSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpecialViewHolder(special)
        }
        val bind = ItemDiamondDialogListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalVieHolder(bind)
    }
}
