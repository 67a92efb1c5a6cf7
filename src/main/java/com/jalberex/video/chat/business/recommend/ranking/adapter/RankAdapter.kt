/*
 * Shows a ranked list of users in a RecyclerView, with one footer row after the entries. setData
 * replaces the owned list and refreshes everything. onCreateViewHolder builds either a ranking
 * row, whose icon depends on rankType, or a footer. onBindViewHolder fills each ranking row with
 * its avatar, rank number, VIP icon, level and a status badge whose rules also depend on rankType.
 * Row clicks go to the callback set through setOnItemClick.
 */
package com.jalberex.video.chat.business.recommend.ranking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity
import com.jalberex.video.chat.databinding.ItemRankingBinding
import com.jalberex.video.chat.databinding.ItemRankingFooterBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.AvatarLoader

/**
 * rankType is matched as a plain number in two places: setRankIcon picks the row icon and
 * bindStatus picks the badge rules.
 */
class RankAdapter(
    var fragment: Fragment,
    var rankType:Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from the fragment's context when the adapter is constructed, so that context must
     * exist at that point.
     */
    private val inflater = LayoutInflater.from(fragment.context)
    /**
     * setData copies entries into this list, so later changes to the caller's list do not show
     * until setData is called again.
     */
    private val dataList = ArrayList<RankEntity>()

    /**
     * Defaults to a no-op, so taps before setOnItemClick do nothing.
     */
    private var onItemClick: (RankEntity) -> Unit = { }

    /**
     * Read once at construction; a later change to that setting does not reach this adapter.
     */
    private val useCustomVipIcon = AppUtils.useCustomVipIcon()

    /**
     * A null list clears the adapter the same way an empty one does, and the whole list is redrawn
     * either way.
     */
    fun setData(list: List<RankEntity>?) {
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: (RankEntity) -> Unit) {
        this.onItemClick = onItemClick
    }

    // one extra footer item after the data
    override fun getItemCount(): Int {
        // For example, 5 entries give 6 items with the footer at position 5, while an empty list
        // gives 0 items and no footer.
        return if (dataList.size > 0) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is always the footer (type 1), so data positions run from 0 to
            // dataList.size - 1.
            itemCount - 1 -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val type = getItemViewType(position)
        if (type == 0) {
            if (holder is ViewHolder) {
                // Because the footer comes last, the adapter position indexes dataList directly
                // with no offset.
                val entity = dataList[position]
                holder.bind(entity)
                // The shown rank is the position plus 4: position 0 shows 4 and position 2 shows
                // 6.
                holder.itemBind.tvRankNumber.text = "${position + 4}"
                // A null vip counts as 0, which means no icon.
                if ((entity.vip ?: 0) > 0) {
                    if(useCustomVipIcon){
                        AppUtils.setVipIconDrawable(holder.itemBind.tvUserName, R.mipmap.icon_vip_live)
                    }else{
                        AppUtils.setVipIcon(holder.itemBind.tvUserName, R.mipmap.icon_vip_live)
                    }
                }else{
                    // Clearing is needed because holders are recycled, and a row that earlier
                    // showed a VIP user would otherwise keep the icon.
                    holder.itemBind.tvUserName.setCompoundDrawables(null,null,null,null)
                }

                holder.itemBind.userLevelView.setUserLevel(entity.grade)
                val statusView = holder.itemBind.statusView.root
                val statusTextView = holder.itemBind.statusView.tvUserStatus
                val statusImageView = holder.itemBind.statusView.sdvStatus
                bindStatus(statusView, statusTextView, statusImageView, entity)
                // The listener is set again on every bind so that it captures this row's current
                // entity rather than one from an earlier bind.
                holder.itemView.setOnClickListener {
                    onItemClick.invoke(entity)
                }
            }
        }
    }

    private fun bindStatus(
        statusView: View,
        statusTextView: FontTextView,
        statusImageView: SimpleDraweeView,
        entity: RankEntity
    ) {
        // Types 3, 4, 9, 10 and 11 always hide the badge. Types 6, 7 and 8 show live first, then
        // online. Any other type shows only online.
        when (rankType) {
            3 -> statusView.visibility = View.GONE
            4 -> statusView.visibility = View.GONE

            9 -> statusView.visibility = View.GONE
            10 -> statusView.visibility = View.GONE
            11 -> statusView.visibility = View.GONE

            6 -> {
                // Live wins even when onlineStatus is also 1. A null userStatusEntity matches
                // neither check, so the badge is hidden.
                if (entity.userStatusEntity?.living == 1) {
                    statusView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        OnlineStatusHelper.LiveStatus.LIVE_STATUS_LIVE.value,
                        statusTextView,
                        statusImageView
                    )
                } else {
                    if (entity.userStatusEntity?.onlineStatus == 1) {
                        statusView.visibility = View.VISIBLE
                        OnlineStatusHelper.bindLiveStatus(
                            OnlineStatusHelper.LiveStatus.LIVE_STATUS_ONLINE.value,
                            statusTextView,
                            statusImageView
                        )
                    } else {
                        statusView.visibility = View.GONE
                    }
                }
            }
            7 -> {
                if (entity.userStatusEntity?.living == 1) {
                    statusView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                            OnlineStatusHelper.LiveStatus.LIVE_STATUS_LIVE.value,
                            statusTextView,
                            statusImageView
                        )
                } else {
                    if (entity.userStatusEntity?.onlineStatus == 1) {
                        statusView.visibility = View.VISIBLE
                        OnlineStatusHelper.bindLiveStatus(
                            OnlineStatusHelper.LiveStatus.LIVE_STATUS_ONLINE.value,
                            statusTextView,
                            statusImageView
                        )
                    } else {
                        statusView.visibility = View.GONE
                    }
                }
            }
            8->{
                if (entity.userStatusEntity?.living == 1) {
                    statusView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        OnlineStatusHelper.LiveStatus.LIVE_STATUS_LIVE.value,
                        statusTextView,
                        statusImageView
                    )
                } else {
                    if (entity.userStatusEntity?.onlineStatus == 1) {
                        statusView.visibility = View.VISIBLE
                        OnlineStatusHelper.bindLiveStatus(
                            OnlineStatusHelper.LiveStatus.LIVE_STATUS_ONLINE.value,
                            statusTextView,
                            statusImageView
                        )
                    } else {
                        statusView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // This branch never checks living, so a live user here shows as online or gets no
                // badge.
                if (entity.userStatusEntity?.onlineStatus == 1) {
                    statusView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        OnlineStatusHelper.LiveStatus.LIVE_STATUS_ONLINE.value,
                        statusTextView,
                        statusImageView
                    )
                } else {
                    statusView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 0 gives a ranking row, and any other value gives a footer.
        val holder = if (viewType == 0) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_ranking,
                    parent,
                    false
                )
            val rankVH = ViewHolder(binding as ItemRankingBinding)
            // The icon is set once at creation rather than on each bind, because it depends only
            // on rankType.
            setRankIcon(rankVH.itemBind.imgRankType)
            rankVH
        } else {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_ranking_footer,
                    parent,
                    false
                )
            FooterViewHolder(binding as ItemRankingFooterBinding)
        }
        return holder
    }

    inner class ViewHolder(var itemBind: ItemRankingBinding) :
        RecyclerView.ViewHolder(itemBind.root) {
        fun bind(entity: RankEntity?) {
            // 25 is the data binding variable id of the item entity
            itemBind.setVariable(25, entity)
            AvatarLoader.setImageUrl(itemBind.userPhotoFrame, entity?.avatar)
            // This applies the bound variable now rather than on the next frame, so a recycled row
            // does not briefly show the previous entity's values.
            itemBind.executePendingBindings()
            // The same avatar URL is loaded a second time into the top frame view, here through
            // the options variant.
            AvatarLoader.setImageUrlWithOptions(itemBind.ivTopPhotoFrame, entity?.avatar)
        }
    }

    private fun setRankIcon(view: ImageView) {
        when (rankType) {
            // Types 1 and 2 get the heart icon, and every other type gets the diamond.
            1 -> {
                view.setImageResource(R.mipmap.icon_ranking_item_heart)
            }
            2 -> {
                view.setImageResource(R.mipmap.icon_ranking_item_heart)
            }
            else -> {
                view.setImageResource(R.mipmap.list_diamond)
            }
        }
    }

    /**
     * onBindViewHolder does nothing for footer positions, so the footer shows its layout as
     * inflated.
     */
    inner class FooterViewHolder(var itemBind: ItemRankingFooterBinding) :
        RecyclerView.ViewHolder(itemBind.root) {
        fun bind() {
            itemBind.executePendingBindings()
        }
    }
}
