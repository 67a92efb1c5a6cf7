/*
 * Binds a list of recommended users to grid cells, one holder per user. setData replaces the whole
 * list. Each bind fills the name, age, photo, online badge and gender icon, then sets the two
 * click handlers. The call handler checks the user's VIP or companion state when tapped, not when
 * bound.
 */
package com.jalberex.video.chat.business.recommend.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.feed.rest.dto.Feed
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.ItemRecommendV2Binding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.loadImageUrl
import com.jalberex.video.chat.util.setDrawableWithSize
import com.videochat.video.R

/**
 * The recommend users of one country (AllCountryFragment), two to a row (view type 1). A tap on
 * a cell opens the user's profile; the call button starts a video call, or the VIP page for users
 * who are neither VIP nor companion.
 */
class RecommendMoreCountryAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<RecommendMoreCountryAdapter.ViewHolder>() {

    companion object {
        const val TYPE_USER = 1
    }

    private val datas = arrayListOf<Feed.PopularUser>()

    fun setData(list: List<Feed.PopularUser>?) {
        // Clears first so a null list leaves the grid empty rather than keeping old users.
        datas.clear()
        list?.let { datas.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = TYPE_USER

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecommendV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    /**
     * Inner so the call handler can reach the adapter's fragment for startCall.
     */
    inner class ViewHolder(private val binding: ItemRecommendV2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Feed.PopularUser) {
            binding.setItem(item)
            binding.nameTv.text = item.username
            binding.recommendUserAge.text = item.age.toString()
            // The background photo view is looked up by id from the cell root rather than through
            // a binding field.
            binding.root.findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.bgView).loadImageUrl(item.avatar)
            OnlineStatusHelper.bindStatusBadge(item.onlineStatus, binding.onlineStatusView)
            // Gender 2 gets the female icon and every other value the male one, drawn at size 10.
            binding.genderAgeTv.setDrawableWithSize(10, if (item.gender == 2) R.mipmap.ic_gender_female else R.mipmap.ic_gender_male, 0)
            binding.root.setOnClickListener {
                JumpUtils.openUserProfile(it.context, item.uid, -1, true)
            }
            binding.callView.setOnClickListener {
                // Read at tap time, so a user who becomes VIP after the bind can call without a
                // rebind.
                if (!UserConfig.isVipOrCompanion()) {
                    JumpUtils.openVipPage(type = ChatMode.TELEPHONE.code, fadeTime = 6606)
                } else {
                    JumpUtils.startCall(fragment, item.uid)
                }
            }
        }
    }
}
