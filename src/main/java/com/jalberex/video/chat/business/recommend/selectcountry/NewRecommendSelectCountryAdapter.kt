/*
 * Shows CityEntity rows in a RecyclerView with a flag and a name looked up by code. The row whose
 * actionType equals selectedCode is highlighted in accent colour and bold. Taps go to the listener
 * held by the base adapter, along with the item at the holder's current position.
 */
package com.jalberex.video.chat.business.recommend.selectcountry

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.databinding.RecommendSelectCountryItemBinding
import com.videochat.video.R
import unnamed.ResourceHelper

class NewRecommendSelectCountryAdapter(
    val selectedCode: String,
    val fragment: Fragment) : BaseRecyclerAdapter<CityEntity, NewRecommendSelectCountryAdapter.CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recommend_select_country_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: CountryViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    inner class CountryViewHolder(var itemBinding: RecommendSelectCountryItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // Copying the listener into a local lets the null check and the call see the same
                // value. With no listener set, taps do nothing.
                val listener = itemClickListener
                if (listener != null) {
                    listener.onItemClick(itemBinding.root, getItem(adapterPosition), adapterPosition)
                }
            }
        }

        fun bind(item: CityEntity) {
            itemBinding.item = item
            itemBinding.countryFlag.setActualImageResource(item.imageResId)
            // The shown name comes from ResourceHelper by code, not from strResId.
            itemBinding.countryName.text = ResourceHelper.getCountryName(item.actionType)
            // Both branches set colour and typeface because holders are recycled. Styling only the
            // selected case would leave bold accent text on reused rows.
            if (item.actionType == selectedCode) {
                itemBinding.countryName.setTextColor(itemBinding.countryName.context.resources.getColor(R.color.colorAccent))
                itemBinding.countryName.typeface = Typeface.DEFAULT_BOLD
            } else {
                itemBinding.countryName.setTextColor(itemBinding.countryName.context.resources.getColor(R.color.text_title_color))
                itemBinding.countryName.typeface = Typeface.DEFAULT
            }
        }
    }
}
