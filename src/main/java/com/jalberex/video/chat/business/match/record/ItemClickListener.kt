/*
 * Routes taps on a match-record item to a screen chosen by the tapped view's id, and ignores taps
 * on any other view. The video-call button opens a telephone-mode call for users who are neither
 * VIP nor companion, and a video call to the record's user otherwise. The chat button opens the
 * profile.
 */
package com.jalberex.video.chat.business.match.record

import android.view.View
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.vo.MatchRecordProfileEntity
import com.videochat.video.R

class ItemClickListener(
    private val fragment: MatchRecordInnerFragment
) : MathRecordAdapter.OnItemClickListener  {
    override fun onItemClick(view: View, item: MatchRecordProfileEntity, position: Int) {
        when (view.id) {
            R.id.videoCallIv -> {
                val isVipOrCompanion = UserConfig.isVipOrCompanion()
                if (!isVipOrCompanion) {
                    val mode = ChatMode.TELEPHONE.code
                    JumpUtils.openCall(mode = mode, from = 6604)
                } else {
                    JumpUtils.openVideoCall(item.matchRecordEntity.userId, 0, 2, 6604)
                }
            }
            R.id.chatIv -> {
                // Does nothing when the record has no profile; a null avatar or username is passed
                // as an empty string.
                item.profile?.let {
                    JumpUtils.openProfile(
                        context = fragment.requireContext(),
                        userId = it.id,
                        avatar = it.avatar ?: "",
                        username = it.username ?: "",
                    )
                }
            }
        }
    }

}
