/*
 * Shows Feed.PopularUser items as item_recommend_v2 rows, using view binding on top of
 * BaseQuickAdapter. onCreateViewHolder inflates the binding, wraps it in the inner ViewHolder and
 * registers the base adapter's click handling. convert passes each item to ViewHolder.bind, which
 * fills in the name, age, avatar, online badge and gender icon. Taps on the item layout and on the
 * call view go to setOnItemClick with the holder's absolute position.
 */
package com.jalberex.video.chat.business.recommend.recommendv2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.pepper.feed.rest.dto.Feed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.databinding.ItemRecommendV2Binding
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.ResourceHelper
import unnamed.drawableBuilder
import com.jalberex.video.chat.util.loadImageUrl as loadImage
import unnamed.showText

/**
 * The same list is handed to the base adapter as its data, so changes to it show up in the rows.
 */
class RecommendLiveListAdapter(
    val list: MutableList<Feed.PopularUser>
) : BaseQuickAdapter<Feed.PopularUser, RecommendLiveListAdapter.ViewHolder>(R.layout.item_recommend_v2, list) {

    override fun convert(holder: RecommendLiveListAdapter.ViewHolder, item: Feed.PopularUser) {
        holder.bind(holder, item)
    }

    inner class ViewHolder(
        val binding: ItemRecommendV2Binding
    ) : BaseViewHolder(binding.root) {
        fun bind(holder: BaseViewHolder, item: Feed.PopularUser) {
            val holderView = holder.itemView
            // Gives the layout's binding expressions the current user before the manual view
            // updates below.
            binding.setItem(item)

            item.onlineStatus.let { online ->
                val resId = ResourceHelper.getOnlineStatusIcon(online)
                // Puts an 8 by 8 online-status icon at the start of the name, with 4 of padding.
                binding.nameTv.drawableBuilder().setStartDrawable(8, 8, resId).setDrawablePadding(4)
            }

            binding.recommendUserAge.showText(item.age.toString())

            // These views are found by id through ResourceIds instead of through the binding
            // fields.
            val bgView: SimpleDraweeView = holderView.findViewById(ResourceIds.ViewIds.bgView)
            bgView.loadImage(item.avatar)

            val onlineStatusView: FontTextView = holderView.findViewById(ResourceIds.ViewIds.onlineStatusView)
            OnlineStatusHelper.bindStatusBadge(item.onlineStatus, onlineStatusView)

            // Only gender 2 gets the female icon; every other value, unknown ones included, gets
            // the male icon.
            val genderIcon = if (item.gender == 2) {
                R.mipmap.ic_gender_female
            } else {
                R.mipmap.ic_gender_male
            }

            val genderAgeTv: FontTextView = holderView.findViewById(ResourceIds.ViewIds.genderAgeTv)
            UiExtends.setDrawableWithSize(genderAgeTv, 10, genderIcon, 0)

            holderView.findViewById<View>(ResourceIds.ViewIds.itemLayout).setOnClickListener {
                // The position is read when the tap happens, so it follows any moves since the row
                // was bound.
                setOnItemClick(it, holder.absoluteAdapterPosition)
            }
            holderView.findViewById<View>(R.id.callView).setOnClickListener { setOnItemClick(it, holder.absoluteAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendLiveListAdapter.ViewHolder {
        val viewBinding = ItemRecommendV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(viewBinding)
        // Lets BaseQuickAdapter attach its own item click handling to the new holder.
        bindViewClickListener(holder, viewType)
        return holder
    }
}
