/*
 * Plays a video URL through one IjkMediaPlayer onto the surface of a TextureRenderView. A caller
 * first binds the view with setTextureRenderViewAndPost. From then on, the view's surface callback
 * hands each new surface to the player and detaches it when the surface is destroyed. playUrl
 * resets the player, sets the source and prepares asynchronously, and the prepared listener runs
 * onPrepared and then starts playback. Video size changes reach the bound view 100 ms later, and
 * destroy removes the view, unregisters the callback, releases the texture and then releases the
 * player.
 */
package unnamed

import android.view.Surface
import android.widget.FrameLayout
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.player.RenderView.SurfaceCallback
import com.jalberex.video.chat.player.RenderView.RenderSurfaceHolder
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class TextureVideoPlayer {

    var textureRenderView: TextureRenderView? = null

    /**
     * The surface currently given to the player, or null when there is none; playUrl sets it again
     * after each reset.
     */
    private var surface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private val mediaPlayer = IjkMediaPlayer()

    /**
     * Defaults are no-op objects, so the listeners can invoke these without a null check.
     */
    var onPrepared: () -> Unit = NoOpPreparedAction
    var onCompletion: () -> Unit = NoOpCompletionAction

    val surfaceCallback: SurfaceCallback = object : SurfaceCallback {
        override fun onSurfaceCreated(holder: RenderSurfaceHolder, width: Int, height: Int) {
            PPLog.d("videoChat", "onSurfaceCreated")
            applySurface(holder.getSurface())
        }

        override fun onSurfaceChanged(
            holder: RenderSurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            PPLog.d("videoChat", "onSurfaceChanged")
        }

        override fun onSurfaceDestroyed(holder: RenderSurfaceHolder) {
            PPLog.d("videoChat", "onSurfaceDestroyed")
            // Releases the surface held here, then applySurface(null) clears the field and
            // detaches the player from it.
            surface?.release()
            applySurface(null)
        }
    }

    /**
     * Small analyze and probe limits (probesize 65536 bytes), flushed packets and no packet
     * buffering make the player spend less time reading the stream before it starts.
     */
    init {
        // set some option
        mediaPlayer.setOption(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "analyzemaxduration",
            100L
        )

        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 65536L)
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)
        mediaPlayer.setOnCompletionListener {
            onPlaybackCompleted(it)
        }
        mediaPlayer.setOnPreparedListener {
            handlePrepared(mediaPlayer, it)
        }
        mediaPlayer.setOnInfoListener { iMediaPlayer, what, extra ->
            handleInfo(iMediaPlayer, what, extra)
        }
        mediaPlayer.setOnVideoSizeChangedListener { iMediaPlayer, width, height, sarNum, sarDen ->
            handleVideoSizeChanged(iMediaPlayer, width, height, sarNum, sarDen)
        }
    }

    private fun applySurface(surface: Surface?) {
        // Skips the player call when the same surface, including null twice, is applied again.
        if (this.surface == surface) return
        this.surface = surface
        PPLog.d("videoChat", "setSurface $surface")
        mediaPlayer.setSurface(this.surface)
    }

    private fun captureViewSize(textureRenderView: TextureRenderView) {
        videoWidth = textureRenderView.width
        videoHeight = textureRenderView.height
    }

    private fun onPlaybackCompleted(mp: IMediaPlayer) {
        onCompletion()
    }

    private fun handlePrepared(mp: IjkMediaPlayer, iMediaPlayer: IMediaPlayer) {
        // onPrepared runs before start, so a callback can still mute or change volume before the
        // first frame plays.
        onPrepared()
        mp.start()
    }

    private fun handleInfo(iMediaPlayer: IMediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
            IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
            }

            IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                PPLog.d("videoChat", "MEDIA_INFO_BUFFERING_START")
            }

            IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
            }
        }
        // Returns false, so the event is not marked as handled; this listener only logs.
        return false
    }

    private fun handleVideoSizeChanged(
        iMediaPlayer: IMediaPlayer,
        width: Int,
        height: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        // The new size is applied 100 ms later on the view's message queue; nothing happens if no
        // view is bound.
        textureRenderView?.postDelayed(
            {
                applyVideoSize(width, height)
            },
            100
        )
    }

    private fun applyVideoSize(width: Int, height: Int) {
        textureRenderView?.setAspectRatio(1)
        textureRenderView?.setVideoSize(width, height)
    }

    fun setVolume(volume: Float) {
        mediaPlayer.setVolume(volume, volume)
    }

    /**
     * Restores full volume before starting, which undoes an earlier mute.
     */
    fun play() {
        setVolume(1f)
        mediaPlayer.start()
    }

    fun stopIfPlaying() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    /**
     * Stops the player even if it is not playing, and removes the view only when its parent is a
     * FrameLayout.
     */
    fun removeFromParent() {
        mediaPlayer.stop()
        val parent = textureRenderView?.parent
        if (parent is FrameLayout) {
            parent.removeView(textureRenderView)
        }
    }

    /**
     * View cleanup is wrapped in try, so the player is still released if removing the callback or
     * releasing the texture throws.
     */
    fun destroy() {
        removeFromParent()
        try {
            PPLog.d("videoChat", "destroyVideoView textureRenderView = $textureRenderView")
            textureRenderView?.removeRenderCallback(surfaceCallback)
            textureRenderView?.surfaceHolder?.surfaceTexture?.release()
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        mediaPlayer.release()
    }

    /**
     * The size read is posted, so it runs later from the view's message queue instead of during
     * this call.
     */
    fun setTextureRenderViewAndPost(textureRenderView: TextureRenderView) {
        this.textureRenderView = textureRenderView
        textureRenderView.addRenderCallback(surfaceCallback)
        textureRenderView.post {
            captureViewSize(textureRenderView)
        }
    }

    fun mute() {
        mediaPlayer.setVolume(0f, 0f)
    }

    fun playUrl(url: String) {
        PPLog.d("play:$url")
        mediaPlayer.reset()
        // The stored surface is set again after reset, so a surface created before this call still
        // receives the new video.
        mediaPlayer.setSurface(surface)
        setVolume(1f)
        mediaPlayer.dataSource = url
        // prepareAsync returns at once; playback starts from the prepared listener.
        mediaPlayer.prepareAsync()
    }

    /**
     * Continues playback without touching the volume, so a muted player stays muted.
     */
    fun resume() {
        mediaPlayer.start()
    }

    // The names the match states call these by.
    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletion = listener
    }

    fun bindTextureView(textureRenderView: TextureRenderView) = setTextureRenderViewAndPost(textureRenderView)

    /** [callback] runs once the video is prepared, just before it starts. */
    fun setPlayingCallback(callback: () -> Unit) {
        onPrepared = callback
    }

    /** The precached video is ready: it plays from here on. */
    fun onPlayReady() = resume()

    /**
     * Same as destroy: the view is removed and the player is released.
     */
    fun release() = destroy()

    private object NoOpPreparedAction : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }

    private object NoOpCompletionAction : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
}
