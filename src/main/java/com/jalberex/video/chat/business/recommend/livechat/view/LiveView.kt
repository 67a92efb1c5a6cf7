/*
 * A frame that inflates a live video layout and shows one stream at a time, keyed by its url in
 * currentUrl. playStream either points the stream already held at the view again, or stops the old
 * one and logs into the room before pulling the new one from the CDN. The login callbacks check
 * currentUrl before they act, and stopPullStream clears it. Detaching from the window also calls
 * stopPullStream.
 */
package com.jalberex.video.chat.business.recommend.livechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.databinding.LiveVideoLayoutBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.zego.ZegoManager
import com.videochat.video.R

class LiveView : FrameLayout {
    val TAG: String = "LiveView"
    private var binding: LiveVideoLayoutBinding? = null

    var currentUrl: String? = null
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating here means binding is already set before any playStream call reaches it.
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.live_video_layout, this, true
        );
        binding?.let {
            it.tvLiveVideo?.openRadius(8f)
        }
    }

    fun playStream(roomId: String?, liveUrl: String?, userId: String? = null) {
        PPLog.i(TAG, "playStream,roomid:$roomId,liveurl:$liveUrl")
        // A blank room or url only hides the view and leaves the current stream running; for
        // example, playStream("r1", "") returns without calling stopPullStream.
        if (roomId.isNullOrBlank() || liveUrl.isNullOrBlank()) {
            setVisibility(GONE)
            return
        }

        // A busy call also hides the view without stopping or forgetting the current stream.
        if (PhoneCallManager.isBusy()) {
            setVisibility(GONE)
            PPLog.d(TAG, "当前正在通话中")
            return
        }

        // A url equal to currentUrl only refreshes the view; any other url, including a first one
        // while currentUrl is null, stops the old stream first.
        if (liveUrl == currentUrl) {
            playExistingStream()   //播放已存在的流
        } else {
            stopPullStream()
            // 登录成功后再开始拉流
            loginZegoAndPlay(roomId, liveUrl)      //启动一个新流

            // The login callbacks compare their url with this field, so it marks the one stream
            // they may still start or retry.
            currentUrl = liveUrl
        }

        setVisibility(VISIBLE);

        // The room is joined on every call that gets this far, including repeats of the same url.
        LiveManager.joinChatRoom(roomId, userId)
    }

    private fun playExistingStream() {
        PPLog.i(TAG, "playExistStream,currentUrl:$currentUrl")
        // Nothing to refresh once stopPullStream has cleared the url.
        if (currentUrl.isNullOrBlank()) {
            return
        }
        binding?.tvLiveVideo?.setVisibility(View.VISIBLE)

        ZegoManager.refreshPlayView(currentUrl!!, binding?.tvLiveVideo)
    }

    private fun loginZegoAndPlay(roomId: String, liveUrl: String) {
        ZegoManager.loginRoom(roomId, "", {
            // 登录成功回调
            PPLog.d(TAG, "zego 登录成功")
            // A stream stopped or replaced while the login ran is not started.
            if (liveUrl != currentUrl) return@loginRoom
            // 启动一个新流
            binding?.tvLiveVideo?.setVisibility(View.VISIBLE)
            if (liveUrl.isNotEmpty()) {
                ZegoManager.startPlayingCdn(liveUrl, liveUrl, binding?.tvLiveVideo)
            }
        }, {
            PPLog.d(TAG, "zego 登录失败")
            // Tried again a second later, while this view still plays this url.
            postDelayed({ if (liveUrl == currentUrl) loginZegoAndPlay(roomId, liveUrl) }, 1000)
        })

    }


    fun stopPullStream() {
        PPLog.i(TAG, "stopPullStream,currentUrl:$currentUrl")
        // The view is hidden before the guard, so it goes GONE even when no stream is held.
        setVisibility(GONE)
        if (currentUrl.isNullOrBlank()) {
            return
        }

        // The stream is stopped and the chat room left only when a url was being played.
        ZegoManager.stopStream(currentUrl!!)
        LiveManager.leaveChatRoom()
        // Forgotten, so playing the same url again starts the stream anew.
        currentUrl = null
    }

    fun reset() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PPLog.i(TAG, "onAttachedToWindow")
    }

    /**
     * The stream stops; the binding stays, so a view the list attaches again can play once more.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PPLog.i(TAG, "onDetachedFromWindow")
        stopPullStream()
    }
}
