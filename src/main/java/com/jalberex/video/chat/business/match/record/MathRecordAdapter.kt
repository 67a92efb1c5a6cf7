/*
 * Renders match records in a RecyclerView. Each row binds a record and its profile through data
 * binding, loads the avatar, and fills in age and country. A tap on the whole row opens a chat
 * with that record's user. Taps on the video-call and chat icons are passed to
 * OnItemClickListener.
 */
package com.jalberex.video.chat.business.match.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.ItemMatchRecordListBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.vo.MatchRecordProfileEntity
import com.videochat.video.R
import unnamed.BuriedPointManager
import com.jalberex.video.chat.util.loadImageUrl as loadImage
import unnamed.setOptionalText

class MathRecordAdapter(
    private val fragment: BaseFragment,
    private val onItemClickListener : OnItemClickListener
) : BaseRecyclerAdapter<MatchRecordProfileEntity, MathRecordAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMatchRecordListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_match_record_list,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(
        private val binding: ItemMatchRecordListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The record is read from the binding at click time, so the click follows
                // whichever item is bound now. A missing userId or a userId of 0 does nothing.
                binding.getMatchRecord()?.userId?.let { userId ->
                    if (userId != 0L) {//进聊天
                        BuriedPointManager.logEvent("history_msg")
                        JumpUtils.jumpToChat(binding.root.context, userId, fromMatch = false)
                    }
                }
            }
        }

        fun bind(item: MatchRecordProfileEntity) {
            binding.setMatchRecord(item.matchRecordEntity) // item注入
            binding.setProfile(item.profile) // item注入
            binding.ivHead.loadImage(item.matchRecordEntity.headImageUrl)
            // Applies the bound variables now, before the manual age and country updates below.
            binding.executePendingBindings()
            // 设置年龄和国家
            binding.matchRecordAgeFtv.setOptionalText(item.profile?.age?.toString())
            // A missing profile or country is passed on as an empty string.
            UiExtends.setCountryText(binding.countryTv, item.profile?.country ?: "")

            binding.videoCallIv.setOnClickListener {
                // The position is looked up with indexOf at click time. It gives the first equal
                // item's index, or -1 if the item has left the list.
                onItemClickListener.onItemClick(it, item, items.indexOf(item))
            }

            binding.chatIv.setOnClickListener {
                onItemClickListener.onItemClick(it, item, items.indexOf(item))
            }
        }

    }

    /**
     * Both icon buttons call this with the clicked view, so implementers can tell the actions
     * apart.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, item: MatchRecordProfileEntity, position: Int)
    }
}
