package com.jalberex.video.chat.business.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.pay.vo.VipIntroductionEntity
import com.jalberex.video.chat.databinding.ItemVipIntroductionBinding

/**
 * The VIP privilege pictures of the banner (VipDescriptionBanner). The banner loops: any
 * non-empty list reports an endless count and position p shows item p % size.
 */
class VipIntroductionAdapter : RecyclerView.Adapter<VipIntroductionAdapter.ViewHolder>() {

    private val list = ArrayList<VipIntroductionEntity>()

    fun setList(list: List<VipIntroductionEntity>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun getList(): List<VipIntroductionEntity> = list

    class ViewHolder(val binding: ItemVipIntroductionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVipIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.vipIntroductionImage.setImageResource(list[position % list.size].vipSrc)
    }

    override fun getItemCount(): Int = if (list.isEmpty()) 0 else Int.MAX_VALUE
}
