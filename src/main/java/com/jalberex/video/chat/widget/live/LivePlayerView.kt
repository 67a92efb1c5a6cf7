package com.jalberex.video.chat.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.jalberex.video.chat.zego.ZegoManager

/**
 * The view a live room's stream plays in (by its CDN address, through the video engine); the
 * listener hears when a stream starts loading and when it plays.
 */
class LivePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface LiveStreamListener {
        fun loading(streamUrl: String)
        fun onStart(streamUrl: String)
    }

    private val textureView = TextureView(context)
    private var listener: LiveStreamListener? = null
    private var streamUrl: String? = null
    private var sink: View? = null
    private var speakerOn = true

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLiveStreamListener(listener: LiveStreamListener?) {
        this.listener = listener
    }

    fun enableSpeaker(enable: Boolean) {
        speakerOn = enable
        ZegoManager.enableSpeaker(enable)
    }

    /** Plays the stream at url, into sink when given (else into this view). */
    fun playStreamByCDN(url: String, sink: View?) {
        if (streamUrl != null && streamUrl != url) ZegoManager.stopPlaying(streamUrl!!.substringAfterLast('/'))
        streamUrl = url
        this.sink = sink
        start()
    }

    /** Plays the last stream again. */
    fun start() {
        val url = streamUrl ?: return
        listener?.loading(url)
        ZegoManager.startPlayingCdn(url.substringAfterLast('/'), url, sink ?: textureView) // the stream is named by the address's last part
        listener?.onStart(url)
    }

    fun stop() {
        streamUrl?.let { ZegoManager.stopPlaying(it.substringAfterLast('/')) }
    }

    fun release() {
        stop()
        streamUrl = null
        sink = null
    }
}
