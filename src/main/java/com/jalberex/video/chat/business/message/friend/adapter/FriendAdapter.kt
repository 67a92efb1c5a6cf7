/*
 * Displays FriendItem rows from the base adapter's items list, each inflated from
 * ItemFriendHeaderLayoutBinding. onCreateViewHolder always returns the inner ViewHolder, which
 * lets onBindViewHolder cast without checking. bindItem sets the data binding, fixed visibilities
 * and text color, the avatar, the location icon and the gender badge, then attaches three
 * listeners. The row opens ChatPageActivity for that friend, the avatar opens it only for the
 * winkTeamUid account, and moIcon logs "friend_video" and starts a video call.
 */
package com.jalberex.video.chat.business.message.friend.adapter

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.message.ChatPageActivity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.databinding.ItemFriendHeaderLayoutBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.jumpActivity
import com.jalberex.video.chat.util.setAvatarImage
import com.jalberex.video.chat.util.setStartDrawable
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.FriendItem
import unnamed.MessageSendType

/**
 * 好友（列表适配器）
 *
 * @see FriendItem
 * @see ItemFriendHeaderLayoutBinding
 *
 */
class FriendAdapter : BaseRecyclerAdapter<FriendItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        (holder as ViewHolder).bindItem(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFriendHeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val bind: ItemFriendHeaderLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {

        /**
         * Passes only uid, username and avatar in BriefProfileEntity, under the same bundle key
         * the avatar path uses.
         */
        private fun onItemClick(model: FriendItem, view: View) {
            val context = bind.root.context
            val bundle = Bundle().apply {
                val chatUserInfoEntity = BriefProfileEntity().apply {
                    id = model.uid
                    username = model.username
                    avatar = model.avatar
                }
                putParcelable("bundle_key_chat_user_info", chatUserInfoEntity)
            }
            context.jumpActivity(ChatPageActivity::class.java, bundle)
        }

        private fun onWinkTeamClick(model: FriendItem, view: View) {
            // For any other user the avatar tap does nothing. Because the avatar has its own
            // listener, the tap does not reach the row's listener either.
            if (model.uid == MessageSendType.winkTeamUid()) {
                val context = view.context
                val bundle = Bundle().apply {
                    val chatUserInfoEntity = BriefProfileEntity().apply {
                        id = model.uid
                        // The name comes from the wink_team string and the avatar from a fixed
                        // string instead of the item's fields. Gender is the only value copied
                        // besides uid.
                        username = view.context.resources.getString(R.string.wink_team)
                        avatar = "res://2131624324"
                        gender = model.gender
                    }
                    putParcelable("bundle_key_chat_user_info", chatUserInfoEntity)
                }
                context.jumpActivity(ChatPageActivity::class.java, bundle)
            }
        }

        private fun onVideoClick(model: FriendItem, view: View) {
            // Logged before the call starts; the call receives the friend's uid plus three fixed
            // arguments.
            BuriedPointManager.track("friend_video")
            JumpUtils.startVideoCall(model.uid, 0, 2, 6604)
        }

        fun bindItem(model: FriendItem) {
            bind.dataset = model
            // Each bind sets every visibility explicitly, so a recycled view never keeps a
            // previous row's state.
            bind.ageLayout.visibility = View.GONE
            bind.userName.setTextColor(
                ContextCompat.getColor(bind.userName.context, R.color.color_171F24)
            )
            bind.tvLocal.visibility = View.VISIBLE
            bind.videoIcon.visibility = View.VISIBLE
            bind.moIcon.visibility = View.VISIBLE
            bind.sexBg.visibility = View.VISIBLE
            bind.sdvAvatar.setAvatarImage(model.avatar, model.gender)
            bind.tvLocal.setStartDrawable(Rect(0, 0, 8, 9), R.mipmap.icon_friend_local)
            // Gender 1 shows the man background; any other value, such as 0 or 2, shows the woman
            // background.
            bind.sexBg.setImageResource(
                if (model.gender == 1) R.mipmap.sex_man_bg else R.mipmap.sex_woman_bg
            )
            // Listeners are replaced on every bind, so a recycled holder acts on the item it now
            // shows.
            bind.sdvAvatar.setOnClickListener { view -> onWinkTeamClick(model, view) }
            bind.moIcon.setOnClickListener { view -> onVideoClick(model, view) }
            bind.root.setOnClickListener { view -> onItemClick(model, view) }

        }
    }
}
