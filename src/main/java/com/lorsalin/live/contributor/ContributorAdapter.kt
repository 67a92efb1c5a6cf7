/*
 * Shows contributors as a ranked list, one row per entity, with the user level, avatar, rank
 * number and a row click. onCreateViewHolder inflates a fresh row binding for each holder, and
 * onBindViewHolder passes the item at a position to CViewHolder.bind, which fills the row and
 * colours the rank. Row clicks go to whatever listener is set at the moment of the tap. No code in
 * this file calls the follow callback in the listener interface.
 */
package com.lorsalin.live.contributor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.ItemContributorBinding
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.videochat.video.R
import unnamed.ImageLoader

class ContributorAdapter : BaseRecyclerAdapter<ContributorEntity, RecyclerView.ViewHolder>() {

    /**
     * Read when the row is tapped, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, taps do nothing.
     */
    var listener: ContributorItemListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CViewHolder, so this check passes for every holder
        // this adapter makes.
        if (holder is CViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContributorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CViewHolder(binding)
    }

    interface ContributorItemListener {
        fun onFollowClick(item: ContributorEntity)
        fun onItemClick(item: ContributorEntity)
    }

    inner class CViewHolder(val binding: ItemContributorBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(bean: ContributorEntity) {
            // executePendingBindings runs the layout's binding expressions now rather than on the
            // next frame, so a recycled row does not briefly show the previous entity.
            binding.bean = bean
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener?.onItemClick(bean)
            }

            // The rank comes from the holder's position, not from the entity: position 0 shows "1"
            // and position 9 shows "10".
            val rank = (adapterPosition + 1).toString()
            binding.userLevel.run {
                this.setUserLevel(bean.grade)
            }
            binding.rankText.text = rank
            ImageLoader.loadAvatar(binding.minePhotoFrame, bean.avatar)
            // The match is on the rank string. Ranks "1" to "3" share colorAccent and every other
            // rank is grey. Every branch sets a colour, because otherwise a recycled row would
            // keep the previous row's colour.
            when (rank) {
                "1" -> {
                    binding.rankText.setTextColor(
                        ContextCompat.getColor(
                            binding.followButton.context,
                            R.color.colorAccent
                        )
                    )
                }

                "2" -> {
                    binding.rankText.setTextColor(
                        ContextCompat.getColor(
                            binding.followButton.context,
                            R.color.colorAccent
                        )
                    )
                }

                "3" -> {
                    binding.rankText.setTextColor(
                        ContextCompat.getColor(
                            binding.followButton.context,
                            R.color.colorAccent
                        )
                    )
                }

                else -> {
                    binding.rankText.setTextColor(
                        ContextCompat.getColor(
                            binding.followButton.context,
                            R.color.color_B7BEC9
                        )
                    )
                }
            }
        }

    }
}
