package com.lorsalin.live.follow

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The room's top follow button with its animated image: shown while the host is not followed
 * (state != 1), hidden once followed; a click on either view follows the host [uid] and calls
 * [onFollowClick].
 */
class FollowUiWithAnimationLogic(
    private val fragment: Fragment,
    private val followBtn: View,
    private val followAnim: SimpleDraweeView,
    private val followState: LiveData<Int>,
    private val uid: () -> Long,
    private val onFollowClick: () -> Unit
) {
    fun bind() {
        followState.observe(fragment.viewLifecycleOwner) { state ->
            val visibility = if (state == 1) View.GONE else View.VISIBLE
            followBtn.visibility = visibility
            followAnim.visibility = visibility
        }
        val click = View.OnClickListener {
            // Without a host (uid 0) there is nobody to follow.
            if (uid() != 0L) onFollowClick()
        }
        followBtn.setOnClickListener(click)
        followAnim.setOnClickListener(click)
    }
}
