/*
 * Plays one looping IjkMediaPlayer inside a list or detail item and keeps the item's cover,
 * loading spinner, play button and progress bar in step with it. bind() clears the previous item,
 * looks up the new item's views, adds the shared TextureRenderView to its container and starts
 * playback. The render view's surface callbacks pass the surface to the player. Player listeners
 * hide or show the overlays, and a handler polls the position to drive the progress bar and
 * enforce the trial limit. The play button's visibility also acts as state: GONE means playback is
 * wanted.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.player.RenderView.SurfaceCallback
import com.jalberex.video.chat.player.RenderView.RenderSurfaceHolder
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

//视频播放视图，包含播放，暂停
class VideoPlayerHolder : View.OnClickListener {
    /**
     * Message code for the progress poll; each place that starts the poll removes pending ones
     * first, so only one poll chain runs.
     */
    val PROGRESS_MESSAGE_WHAT = 0x04001
    var frameLayout: LinearLayout? = null
    private var coverView: SimpleDraweeView? = null
    private var loadingView: View? = null
    private var playButton: View? = null
    private var dateEntity: DateEntity? = null
    private var progressBar:ProgressBar?=null
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Each poll updates the bar and reschedules itself 80 ms later only while playing, so
        // pausing ends the chain and a later start must post it again. Once otherRegion is 1 and
        // the position passes 5000 ms, overTime is set on every poll. A locked entry is also
        // paused, and the membership screen is opened if the progress bar is attached.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == PROGRESS_MESSAGE_WHAT) {
                val current = updateProgress()
                if (player.isPlaying) {
                    sendMessageDelayed(obtainMessage(PROGRESS_MESSAGE_WHAT), 80)
                    if (dateEntity?.otherRegion == 1 && current > 5000) {
                        dateEntity?.overTime = true
                        dateEntity?.let {
                            if (it.lock) {
                                showCoverAndPause()
                                progressBar?.let {
                                    if (it.context != null) {
                                        JumpUtils.jumpToMembership(null,null,3)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    var textureRenderView: TextureRenderView? = null
    /**
     * Called from onPrepared before the start-or-pause decision; by default it does nothing.
     */
    var onPlayStart: () -> Unit = {

    }
    private var surface: Surface? = null
    /**
     * True once a data source has been set since the last reset; togglePlayback uses it to choose
     * between preparing and resuming.
     */
    private var sourceSet = false
    /**
     * The format options reduce probing to 64 KiB with minimal analysis durations and flush
     * packets; the player option turns off packet buffering.
     */
    private val player = IjkMediaPlayer().apply {
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 64 * 1024L)// 探测的视频文件的大小
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)

        setOnCompletionListener {
            start()
        }

        // startPlayback and restartPlayback hide the play button before prepareAsync, so GONE here
        // means start and restart polling; a visible button leaves the prepared player paused.
        setOnPreparedListener {
            onPlayStart.invoke()
            if (playButton?.visibility == View.GONE) {
                start()
                handler.removeMessages(PROGRESS_MESSAGE_WHAT)
                handler.sendEmptyMessage(PROGRESS_MESSAGE_WHAT)
            } else {
                pause()
            }
        }

        // The overlays follow the stream: first rendered frame hides the spinner and button and
        // fades the cover out; buffering start and end toggle the spinner; rotation is posted to
        // the render view.
        setOnInfoListener { mp, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loadingView?.visibility = View.GONE
                    coverView?.let { UiExtends.animateFade(it, false) }
                    playButton?.visibility = View.GONE
                }

                IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> {
                    PPLog.d(
                        "videoChat",
                        "" + "MEDIA_INFO_VIDEO_ROTATION_CHANGED:$extra"
                    )
                    textureRenderView?.post {
                        textureRenderView?.setVideoRotation(extra)
                    }
                }

                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    PPLog.d("videoChat", "MEDIA_INFO_BUFFERING_START")
                    loadingView?.visibility = View.VISIBLE
                }

                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    // IJKMediaPlayer 缓冲结束通知
                    PPLog.d("videoChat", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loadingView?.visibility = View.GONE
                }
            }
            false
        }

        setOnVideoSizeChangedListener { mp, width, height, sar_num, sar_den ->
            PPLog.d("videoChat", "VideoSizeChanged:$width $height")
            textureRenderView?.postDelayed({
                // For example, 720x1280 gives 0.5625, so mode 1; 1080x1080 gives 1.0, so mode 0. A
                // zero height gives Infinity or NaN, which fails the test and picks 0.
                if (width.toFloat() / height < 0.75f) {
                    textureRenderView?.setAspectRatio(1)
                } else {
                    textureRenderView?.setAspectRatio(0)
                }
                textureRenderView?.setVideoSize(width, height)
            }, 100)
        }

        isLooping = true

    }
     /**
      * Scales position to thousandths of the duration, e.g. 3000 of 12000 ms gives 250. It skips
      * the bar when the duration is not positive and still returns the raw position for the trial
      * check.
      */
     private fun updateProgress():Long{
        val current = player.getCurrentPosition()
        val duration = player.getDuration()
        progressBar?.let {
            if (duration > 0) {
                val progress = (1000f * current / duration).toInt()
                progressBar?.let {
                    it.progress = progress
                }
            }
        }
        return current
    }

    /**
     * Same-surface calls return early, so repeated callbacks don't reset the player's surface.
     */
    private fun setSurface(value: Surface?) {
        if (surface == value) {
            return
        }
        surface = value
        PPLog.d("videoChat", "setSurface $value")
        player.setSurface(surface)
    }

    /**
     * Must run before bindViews, which adds this view to the item's container.
     */
    fun inflateRenderView(context: Context) {
        textureRenderView = View.inflate(context, R.layout.player_holder_detail, null) as TextureRenderView
        textureRenderView?.addRenderCallback(surfaceCallback)
    }

    val surfaceCallback = object : SurfaceCallback {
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
            setSurface(holder.surface)
        }

        // Releases the old surface, then setSurface(null) detaches it from the player, because
        // null differs from the stored value.
        override fun onSurfaceDestroyed(holder: RenderSurfaceHolder) {
            PPLog.d("videoChat", "onSurfaceDestroyed")
            surface?.release()
            setSurface(null)
        }
    }

    fun showCoverAndPause() {
        player.pause()
        loadingView?.visibility = View.GONE
        playButton?.visibility = View.VISIBLE
        coverView?.let { UiExtends.animateFade(it, true) }
    }

    /**
     * Locked entries only show the play button. Off Wi-Fi, unless the flag is set, a dialog asks
     * first; its positive action sets the flag and re-enters, so the second pass gets through.
     * Without a play button the network check is skipped.
     */
    fun startPlayback() {
        dateEntity?.let {
            if (it.lock == true) {
                playButton?.visibility = View.VISIBLE
                return
            }
        }
        playButton?.let {
            val context = playButton!!.context
            if (context != null && !AppUtils.isWifiConnected(context) && !SharedFlag.isEnabled()) {
                context.showConfirmDialog(
                    content = context.resources.getString(com.videochat.video.R.string.no_wifi_auto_play),
                    positiveText = context.resources.getString(com.videochat.video.R.string.open_player),
                    onPositive = {
                        SharedFlag.setEnabled(true)
                        startPlayback()
                    },
                    negativeText = context.resources.getString(com.videochat.video.R.string.pause_player)
                )
                return
            }
        }
        // A null or empty URL leaves the player and views untouched.
        if (!TextUtils.isEmpty(dateEntity?.realUrl)) {
            // Reset clears the previous source, and then the current surface is set again before
            // the new proxied URL is prepared.
            player.reset()
            player.setSurface(surface)
            player.dataSource =
                VideoCacheHolder.getCache().getProxyUrl(dateEntity?.realUrl)
            sourceSet = true
            player.prepareAsync()
            loadingView?.visibility = View.VISIBLE
            playButton?.visibility = View.GONE
        }
    }

    /**
     * Playing pauses and shows the button; never-sourced goes through startPlayback; otherwise it
     * resumes directly, fades the cover and restarts the poll.
     */
    fun togglePlayback() {
        if (player.isPlaying == true) {
            playButton?.visibility = View.VISIBLE
            player.pause()
        } else if (player.isPlaying == false && !sourceSet) {
            startPlayback()
        } else if (player.isPlaying == false) {
            playButton?.visibility = View.GONE
            coverView?.let { UiExtends.animateFade(it, false) }
            player.start()
            handler.removeMessages(PROGRESS_MESSAGE_WHAT)
            handler.sendEmptyMessage(PROGRESS_MESSAGE_WHAT)
        }
    }

    /**
     * Runs only while the button is showing and the entry isn't locked. The immediate poll finds
     * the player not yet playing and stops; onPrepared posts it again.
     */
    fun restartPlayback() {
        if (playButton?.visibility != View.GONE && dateEntity?.lock != true) {
            player.reset()
            player.setSurface(surface)
            player.dataSource = VideoCacheHolder.getCache().getProxyUrl(dateEntity?.realUrl)
            sourceSet = true
            player.prepareAsync()
            loadingView?.visibility = View.VISIBLE
            playButton?.visibility = View.GONE
            handler.removeMessages(PROGRESS_MESSAGE_WHAT)
            handler.sendEmptyMessage(PROGRESS_MESSAGE_WHAT)
        }
    }

    /**
     * Order matters: resetState detaches the render view and drops old views before bindViews
     * looks up and attaches the new ones.
     */
    fun bind(itemView: View, dateEntity: DateEntity?) {
        resetState()
        bindViews(itemView, dateEntity)
        startPlayback()
    }

    override fun onClick(v: View?) {
        //试看且可以看
        if (dateEntity?.lock != true && this@VideoPlayerHolder.loadingView?.visibility != View.VISIBLE) {
            togglePlayback()
        }
    }

    fun bindViews(itemView: View, dateEntity: DateEntity?) {
        this.dateEntity = dateEntity
        playButton = itemView.findViewById(R.id.btnPlayer)
        coverView = itemView.findViewById(R.id.sdvCover)
        loadingView = itemView.findViewById(R.id.loading)
        frameLayout = itemView.findViewById(R.id.frame)
        progressBar = itemView.findViewById(R.id.videoProgress)
        // Without a frame view, the render view is not attached and the item gets no click
        // listener.
        frameLayout?.run {
            frameLayout?.addView(textureRenderView)
            itemView.setOnClickListener(this@VideoPlayerHolder)
        }
    }

    /**
     * The render view is removed only from a LinearLayout parent. overTime is cleared on the
     * outgoing entry before it is dropped. Stopping the player and clearing sourceSet make the
     * next toggle prepare again.
     */
    fun resetState() {
        (textureRenderView?.parent as? LinearLayout)?.removeView(textureRenderView)
        dateEntity?.overTime=false
        dateEntity = null
        playButton?.visibility = View.GONE
        playButton = null
        coverView?.let { UiExtends.animateFade(it, true) }
        coverView = null
        loadingView?.visibility = View.GONE
        loadingView = null
        handler.removeMessages(PROGRESS_MESSAGE_WHAT)
        progressBar?.progress=0
        progressBar=null
        player.stop()
        sourceSet = false
    }

    /**
     * After resetState, all messages and the render callback are removed and the surface texture
     * and player are released; any exception is only logged.
     */
    fun destroy() {
        resetState()
        try {
            handler.removeCallbacksAndMessages(null)
            PPLog.d("videoChat", "destroyVideoView textureRenderView = $textureRenderView")
            textureRenderView?.removeRenderCallback(surfaceCallback)
            textureRenderView?.surfaceHolder?.surfaceTexture?.release()
            player.release()
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }
}
