/*
 * Fills the same contributor row layout as ContributorAdapter, with its own listener interface. It
 * adds a follow button image and a different colour for each of the top three ranks. bind writes
 * the entity into the binding, marks the signed-in user's own entry as followed, then picks the
 * followed or can-follow image. Only entries that are not followed get a follow click handler.
 * Ranks come from adapter position, and taps go to the listener that is current when the tap
 * happens.
 */
package com.lorsalin.live.contributor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.ItemContributorBinding
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.videochat.video.R

class LiveEndContributorAdapter : BaseRecyclerAdapter<ContributorEntity, RecyclerView.ViewHolder>() {

    /**
     * Read at click time, so it can be set after rows are bound; while it is null, taps do
     * nothing.
     */
    var listener: LiveEndItemListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContributorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CViewHolder(binding)
    }

    interface LiveEndItemListener {
        fun onFollowClick(item: ContributorEntity)
        fun onItemClick(item: ContributorEntity)
    }

    inner class CViewHolder(val binding: ItemContributorBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(bean: ContributorEntity) {
            // Applied right away so a recycled row does not show the previous entity for a frame.
            binding.bean = bean
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener?.onItemClick(bean)
            }
            val uid = bean.uid
            // This changes the entity itself, so the list item keeps followStatus 1 for later
            // binds. It runs after executePendingBindings, so layout expressions that use
            // followStatus only see the new value on the next bind.
            UserConfig.getUid()?.let { selfUid -> // the current user's own entry counts as followed
                if (uid == selfUid) {
                    bean.followStatus = 1
                }
            }
            // The button is hidden on every bind, whatever image and click handler it gets below.
            binding.followButton.visibility = View.GONE
            if (bean.followStatus == 1) {
                binding.followButton.setImageResource(R.mipmap.contributor_list_has_followed)
            } else {
                // The click handler is only attached when followStatus is not 1. For example,
                // status 0 or any other value gets the can-follow image and the callback.
                binding.followButton.setOnClickListener {
                    listener?.onFollowClick(bean)
                }
                binding.followButton.setImageResource(R.mipmap.contributor_list_can_follow)
            }
            // Position 0 becomes "1", so the first three rows get the first, second and third
            // colours and every later row gets the default colour.
            val rank = (adapterPosition + 1).toString()
            binding.rankText.text = rank
            when (rank) {
                "1" -> {
                    binding.rankText.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.color_contrubutor_first))
                }

                "2" -> {
                    binding.rankText.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.color_contrubutor_second))
                }

                "3" -> {
                    binding.rankText.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.color_contrubutor_third))
                }

                else -> {
                    binding.rankText.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.color_contrubutor_default))
                }
            }
        }

    }
}
