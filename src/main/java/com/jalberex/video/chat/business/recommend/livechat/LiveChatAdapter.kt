/*
 * Holds the LiveEntity rows for the live chat list and binds each one into an ItemLiveChatBinding
 * row. replaceItems swaps the whole list and redraws everything. addItems appends only entries not
 * already held and reports just the inserted range. Each bound row sends its clicks to
 * bindClickCallBack, passing true only for the head background and false for the row and the video
 * icon.
 */
package com.jalberex.video.chat.business.recommend.livechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity
import com.jalberex.video.chat.databinding.ItemLiveChatBinding
import com.videochat.video.R
import unnamed.ResourceHelper

class LiveChatAdapter(
    var fragment: LiveChatFragment,
    var bindClickCallBack: (LiveEntity, Boolean) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<LiveChatAdapter.ViewHolder>() {

    // Backing list read by getItemCount, getItem and onBindViewHolder; change it through
    // replaceItems or addItems so the view is notified.
    var mList = arrayListOf<LiveEntity>()


    fun replaceItems(list: ArrayList<LiveEntity>) {
        // An empty list is ignored, so calls with no items cannot clear the rows already shown.
        if (list.isEmpty()) {
            return
        }
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: ArrayList<LiveEntity>) {
        if (list.isEmpty()) {
            return
        }
        // 避免重复数据
        val oldSize = mList.size
        // Drops from the caller's list every entry equal to one already held, so the passed list
        // is changed too; with 10 held and 5 incoming of which 2 match, 3 are appended and the
        // range (10, 3) is reported.
        if (mList.isNotEmpty()) list.removeAll(mList)
        mList.addAll(list)
        notifyItemRangeInserted(oldSize, mList.size - oldSize)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bound holders are marked not recyclable, so RecyclerView creates new rows instead of
        // reusing these.
        holder.setIsRecyclable(false)
        val currentItem = mList[position]
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_live_chat,
            parent,
            false
        ) as ItemLiveChatBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getItem(position: Int): LiveEntity {
        if (position > mList.size - 1) throw Exception("LiveChatAdapter Out of index $position size" + mList.size)
        return mList[position]
    }

    inner class ViewHolder(var itemBind: ItemLiveChatBinding) : RecyclerView.ViewHolder(itemBind.root) {

        fun bind(entity: LiveEntity) = with(itemBind) {
            this.live = entity
            executePendingBindings()
            itemLayout.setOnClickListener {
                bindClickCallBack(entity, false)
            }
            ivHeadBg.setOnClickListener {
                bindClickCallBack(entity, true)
            }
            ivVideoChat.setOnClickListener {
                bindClickCallBack(entity, false)
            }
            val sc = ResourceHelper
            flag.setImageResource(sc.getCountryFlagResId(entity.country))
            text.text = sc.getCountryName(entity.country)
            // 设置状态
            OnlineStatusHelper.bindStatus(
                entity.busyStatus,
                entity.onlineStatus,
                itemBind.userStatusView.tvUserStatus,
                itemBind.userStatusView.sdvStatus,
            )
        }
    }
}
