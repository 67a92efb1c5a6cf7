/*
 * Drives one IjkMediaPlayer for an album item's video, and shows playback state through a play
 * button, cover, loading indicator, state label and time label found in a bound view. Callers
 * first supply a render view through inflateRenderView or initWithView, and its surface callback
 * passes each new surface to the player through applySurface. bind releases the previous item,
 * looks up the new item's views and starts async preparation. The prepared listener then starts or
 * pauses playback, depending on whether the play button is hidden. Clicks, pause and
 * togglePlayback change the same views, and destroy tears down the render callback, surface
 * texture, countdown and player.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.player.RenderView
import com.jalberex.video.chat.player.RenderView.SurfaceCallback
import com.jalberex.video.chat.player.RenderView.RenderSurfaceHolder
import com.jalberex.video.chat.util.UiExtends
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@NBSInstrumented
class AlbumVideoHolder : View.OnClickListener {
    /**
     * The same player is reused for every item, and prepare and prepareAndPlay reset it before
     * each new data source. It is released only in destroy.
     */
    private val player: IjkMediaPlayer = IjkMediaPlayer()
    private var album: AlbumEntity? = null
    private var surface: Surface? = null
    var textureRenderView: TextureRenderView? = null

    private var playButton: View? = null
    private var coverView: SimpleDraweeView? = null
    private var loadingView: View? = null
    private var stateView: TextView? = null
    private var timeView: TextView? = null
    var container: LinearLayout? = null
    /**
     * updateCountdown creates this timer, but only togglePlayback starts it. pause and
     * togglePlayback cancel it and set it to null, so the next start works out the remaining time
     * again.
     */
    var timer: PlaybackCountdown? = null
    var listener: DurationListener? = null

    init {
        // Probing limits are set once, before any data source is given. probesize is 64 * 1024 =
        // 65536 bytes.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", (64 * 1024).toLong())
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)
        // On completion the idle controls appear again, and the countdown timer is left untouched.
        player.setOnCompletionListener { iMediaPlayer ->
            playButton?.visibility = View.VISIBLE
            stateView?.visibility = View.VISIBLE
            timeView?.visibility = View.VISIBLE
            Log.e("Tag", "setOnCompletionListener " + iMediaPlayer.duration)
        }
        // Reports the duration to the listener, then builds a new countdown from the current
        // position or from the time label before starting or pausing.
        player.setOnPreparedListener { iPlayer ->
            listener?.onDurationKnown(iPlayer.duration)
            Log.e("Tag", "setOnPreparedListener " + iPlayer.duration)
            updateCountdown()
            // A hidden play button means playback was requested
            if (playButton != null && playButton?.visibility == View.GONE) {
                player.start()
            } else {
                player.pause()
                playButton?.visibility = View.VISIBLE
                stateView?.visibility = View.VISIBLE
                timeView?.visibility = View.VISIBLE
            }
        }

        // The loading indicator follows rendering and buffering events, and the listener returns
        // false for every event.
        player.setOnInfoListener { iPlayer, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loadingView?.visibility = View.GONE
                }

                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    PPLog.d("videoChat", "MEDIA_INFO_BUFFERING_START")
                    loadingView?.visibility = View.VISIBLE
                }

                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loadingView?.visibility = View.GONE
                }
            }
            false
        }
        // The width-to-height ratio picks the scaling. For example, 720x1280 gives 0.5625, which
        // is below 0.75, so the view fills its parent. 1280x720 gives about 1.78, so the view fits
        // inside its parent instead. A zero height gives an infinite or NaN ratio, and both of
        // those also fall to fit.
        player.setOnVideoSizeChangedListener { iMediaPlayer, videoWidth, videoHeight, sar_num, sar_den ->
            val prop = (videoWidth / videoHeight.toFloat())
            if (prop < 3f / 4f) {
                textureRenderView?.setAspectRatio(RenderView.AR_ASPECT_FILL_PARENT)
                PPLog.d("videoChat", "fill Parent")
            } else {
                PPLog.d("videoChat", "fit parent")
                textureRenderView?.setAspectRatio(RenderView.AR_ASPECT_FIT_PARENT)
            }
            textureRenderView?.setVideoSize(videoWidth, videoHeight)
        }
        player.isLooping = false
    }

    /**
     * Keeps the player's output in step with the render view's surface lifecycle. Size changes
     * need no action.
     */
    val renderCallback = object : SurfaceCallback {
        override fun onSurfaceChanged(
            holder: RenderSurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            PPLog.d("videoChat", "onSurfaceChanged")

        }

        override fun onSurfaceCreated(holder: RenderSurfaceHolder, width: Int, height: Int) {
            PPLog.d("videoChat", "onSurfaceCreated")
            applySurface(holder.openSurface())
        }

        // Releases the old surface before detaching it, so applySurface(null) then clears the
        // player's surface.
        override fun onSurfaceDestroyed(holder: RenderSurfaceHolder) {
            PPLog.d("videoChat", "onSurfaceDestroyed")
            surface?.release()
            applySurface(null)
        }
    }

    /**
     * Skips the call when the same surface, or null twice, arrives, so the player is only
     * reconfigured on a real change. The stored surface is also what prepare and prepareAndPlay
     * reattach after a reset.
     */
    private fun applySurface(newSurface: Surface?) {
        if (surface == newSurface) {
            return
        }
        surface = newSurface
        PPLog.d("videoChat", "setSurface $surface")
        player.setSurface(surface)
    }

    /**
     * The order matters. release stops the player and removes the render view from its old
     * LinearLayout parent before bindViews adds it again, and prepare needs the new album and
     * views.
     */
    fun bind(view: View, albumEntity: AlbumEntity) {
        release()
        bindViews(view, albumEntity)
        prepare()
    }

    /**
     * Swaps the item without rebinding views, so the current controls and render view stay where
     * they are.
     */
    fun updateAlbum(albumEntity: AlbumEntity) {
        album = albumEntity
        prepare()
    }


    fun bindViews(view: View, albumEntity: AlbumEntity) {
        album = albumEntity
        playButton = view.findViewById(R.id.btnPlayer)
        coverView = view.findViewById(R.id.sdvCover)
        loadingView = view.findViewById(R.id.loading)
        timeView = view.findViewById(R.id.tvTime)
        stateView = view.findViewById(R.id.tvState)
        container = view.findViewById(R.id.frame)
        // Android will not add a view that still has a parent. That is why bind calls release
        // first, which detaches the render view from any previous LinearLayout.
        container?.addView(textureRenderView)
        view.setOnClickListener(this)
    }

    /**
     * Once playback has moved, the remaining time comes from the player; at position zero it falls
     * back to the time label text. For example, a duration of 30000 and a position of 12000 give
     * an 18000 ms timer. An empty or missing label leaves timer unchanged. The timer is not
     * started here.
     */
    fun updateCountdown() {
        if (player.currentPosition != 0L) {
            val duration = player.duration
            val current = player.currentPosition
            val left = duration - current
            timer = PlaybackCountdown(left)
        } else {
            val text = timeView?.text
            if (text.isNullOrEmpty()) {
                return
            }
            // Only the part after the colon is read, as seconds
            val time = (text.split(":")[1].toInt() * 1000).toLong()
            timer = PlaybackCountdown(time)
        }
    }

    /**
     * Resets the holder for reuse. The player is stopped but not released. View references are set
     * to null, so later listener callbacks that reach them through safe calls do nothing.
     */
    fun release() {
        player.stop()
        (textureRenderView?.parent as? LinearLayout)?.removeView(textureRenderView)
        album = null
        playButton?.visibility = View.GONE
        playButton = null
        coverView?.let { UiExtends.animateFade(it, true) }
        coverView = null
        loadingView?.visibility = View.GONE
        loadingView = null
        stateView?.visibility = View.GONE
        stateView = null
        timeView = null
    }

    /**
     * Teardown errors are caught and logged, so destroy does not throw from these steps.
     */
    fun destroy() {
        release()
        try {
            PPLog.d("videoChat", "destroyVideoView textureRenderView = $textureRenderView")
            textureRenderView?.removeRenderCallback(renderCallback)
            textureRenderView?.let { it.surfaceHolder.surfaceTexture?.release() }
            timer?.cancel()
            timer = null
            player.release()
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

    }

    /**
     * Ticks every 10 ms. remainingMillis returns the length given at construction, not the live
     * remainder.
     */
    inner class PlaybackCountdown(private val millisInFuture: Long) :
        CountDownTimer(millisInFuture, 10L) {
        val remainingMillis: Long
            get() = millisInFuture

        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

        }
    }

    /**
     * Every return path calls onClickEventExit to pair with the enter call. Clicks are ignored
     * while the loading view is visible, or for a locked item whose isMine is false. Photo items
     * never toggle.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (loadingView?.visibility == View.VISIBLE) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        if (album?.lock == true && album?.isMine == false) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        if (album?.type != AlbumType.PTOTO.type) {
            togglePlayback()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Inflates the render view from a layout and registers the surface callback. bindViews later
     * adds this view to each item's container.
     */
    fun inflateRenderView(context: Context) {
        textureRenderView = View.inflate(context, R.layout.player_holder_detail, null) as TextureRenderView
        textureRenderView?.addRenderCallback(renderCallback)
    }

    /**
     * Uses a render view that already sits inside the given layout instead of inflating one. The
     * state and time labels are not looked up here.
     */
    fun initWithView(view: View, albumEntity: AlbumEntity?) {
        album = albumEntity
        playButton = view.findViewById(R.id.btnPlayer)

        coverView = view.findViewById(R.id.sdvCover)
        loadingView = view.findViewById(R.id.loading)
        textureRenderView = view.findViewById(R.id.mTextureView)
        textureRenderView?.addRenderCallback(renderCallback)
        view.setOnClickListener(this)
    }

    /**
     * Acts only while playing. It restores the idle controls and drops the countdown, so the next
     * toggle rebuilds it from the player position.
     */
    fun pause() {
        if (album?.type == AlbumType.PTOTO.type) {
            return
        }
        if (player.isPlaying) {
            player.pause()
            loadingView?.visibility = View.GONE
            playButton?.visibility = View.VISIBLE
            stateView?.visibility = View.VISIBLE
            timeView?.visibility = View.VISIBLE
            coverView?.let { UiExtends.animateFade(it, true) }
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Photos return at once. A locked item whose isMine is not true shows the play button and
     * loads nothing. Otherwise the player is reset, the stored surface is reattached and the
     * source is loaded asynchronously, and the prepared listener then decides whether to play.
     */
    fun prepare() {
        if (album?.type == AlbumType.PTOTO.type) {
            return
        }
        if (album?.isMine != true && album?.lock == true) {
            playButton?.visibility = View.VISIBLE
            return
        }
        if (!album?.realUrl.isNullOrEmpty()) {
            player.reset()
            player.setSurface(surface)
            loadingView?.visibility = View.VISIBLE
            if (album?.realUrl!!.startsWith("file://")) {
                val localPath = album?.realUrl?.removePrefix("file://")
                player.setDataSource(localPath)
            } else {
                val local = VideoCacheHolder.getCache().getProxyUrl(album?.realUrl)
                player.setDataSource(local)
            }
            player.prepareAsync()
        }
    }

    // Loads the video with the play button hidden, so the prepared listener starts playback
    fun prepareAndPlay() {
        // Returns early for photos, when a prepare-and-play is already pending (play button
        // hidden), for any locked item whatever its owner, or when there is no URL.
        if (album?.type == AlbumType.PTOTO.type) {
            return
        }
        if (playButton != null && playButton?.visibility == View.GONE) {
            return
        }
        if (album?.lock == true) {
            return
        }
        if (album?.realUrl.isNullOrEmpty()) {
            return
        }
        player.reset()
        player.setSurface(surface)
        if (album?.realUrl!!.startsWith("file://")) {
            val localPath = album?.realUrl?.removePrefix("file://")
            player.setDataSource(localPath)
        } else {
            val local = VideoCacheHolder.getCache().getProxyUrl(album?.realUrl)
            player.setDataSource(local)
        }
        loadingView?.visibility = View.VISIBLE
        playButton?.visibility = View.GONE
        stateView?.visibility = View.GONE
        player.prepareAsync()
    }

    /**
     * When the player is playing, this pauses it and cancels the countdown. Otherwise it builds a
     * countdown if none exists, starts that countdown, hides the controls and starts the player.
     */
    fun togglePlayback() {
        if (player.isPlaying) {
            playButton?.visibility = View.VISIBLE
            stateView?.visibility = View.VISIBLE
            timeView?.visibility = View.VISIBLE
            player.pause()
            timer?.cancel()
            timer = null
        } else {
            if (!player.isPlaying) {
                if (timer == null) {
                    updateCountdown()
                }
                timer?.start()
                playButton?.visibility = View.GONE
                coverView?.let { UiExtends.animateFade(it, false) }
                stateView?.visibility = View.GONE
                timeView?.visibility = View.GONE
                player.start()
            }
        }
    }

    /**
     * Called with the player's duration each time a source finishes preparing.
     */
    interface DurationListener {
        fun onDurationKnown(duration: Long)
    }
}
