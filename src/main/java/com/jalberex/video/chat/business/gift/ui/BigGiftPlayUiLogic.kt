package com.jalberex.video.chat.business.gift.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrivo.log.PPLog
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.util.UiExtends
import com.lorsalin.live.business.GiftManager

/**
 * Plays the full-screen animation of a gift over a container (live room, match call). The
 * animation is the gift's downloaded animation file (GiftManager); a gift without one shows
 * nothing. A lucky-win animation (type != 0) plays the animation of the won gift instead.
 */
class BigGiftPlayUiLogic(private val fragment: Fragment, private val container: View) {
    private var playView: SimpleDraweeView? = null

    fun show(fragment: Fragment, giftId: String?, animationType: Int, luckyWinGiftId: String?, container: View) {
        val id = if (animationType != 0 && !luckyWinGiftId.isNullOrEmpty()) luckyWinGiftId else giftId
        if (id.isNullOrEmpty() || fragment.view == null) return
        val file = GiftManager.getGiftFile(id)
        if (file == null || !file.exists()) {
            PPLog.d(TAG, "no big animation for gift $id")
            return
        }
        val group = container as? ViewGroup ?: return
        val view = playView ?: SimpleDraweeView(group.context).also { playView = it }
        if (view.parent !== group) {
            (view.parent as? ViewGroup)?.removeView(view)
            group.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        group.visibility = View.VISIBLE
        UiExtends.loadAnimationUri(view, Uri.fromFile(file))
    }

    fun playGift(fragment: Fragment, giftId: String?, animationType: Int, luckyWinGiftId: String?, container: View) =
        show(fragment, giftId, animationType, luckyWinGiftId, container)

    /** Stops the animation and takes its view out of the container. */
    fun release() {
        playView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        playView = null
    }

    companion object {
        private const val TAG = "BigGiftPlayUiLogic"
    }
}
