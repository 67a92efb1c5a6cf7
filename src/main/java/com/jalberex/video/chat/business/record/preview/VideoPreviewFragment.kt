/*
 * Plays a local video in an endless loop with IjkMediaPlayer, drawing onto the layout's
 * TextureRenderView. initView reads the path from the launching intent, registers the surface
 * callback and starts asynchronous preparation. The prepared listener starts playback. When the
 * view's surface is created, assigning it to the surface property hands it to the player, and when
 * it is destroyed the surface is released and detached. onPause and onResume pause and restart the
 * shared player, and onDestroy releases it for good.
 */
package com.jalberex.video.chat.business.record.preview

import android.view.Surface
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentPreviewBinding
import com.jalberex.video.chat.player.RenderView.SurfaceCallback
import com.jalberex.video.chat.player.RenderView.RenderSurfaceHolder
import com.jalberex.video.chat.player.TextureRenderView
import com.videochat.video.R
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import unnamed.ActivityHelper

class VideoPreviewFragment : BaseSimpleFragment<FragmentPreviewBinding>() {
    override fun initView() {
        activity?.run {
            ActivityHelper.setupPreviewWindow(this)
        }


        // The `!!` throws if the fragment has no activity or the intent lacks VIDEO_PATH_KEY, so
        // callers must always put that extra.
        val videoPath = activity?.intent?.getStringExtra(VideoPreviewFragment.VIDEO_PATH_KEY)!!
        renderView = binding.textureView
        // The callback is registered before preparation starts. Preparation and surface creation
        // can finish in either order, and the surface setter attaches output whenever the surface
        // arrives.
        renderView?.addRenderCallback(surfaceCallback)
        player.setDataSource(videoPath)
        player.prepareAsync()

        binding.closeButton.setOnClickListener {
            activity?.finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview
    }

    override fun onEmptyHook() {

    }

    /**
     * The setter ignores repeated values, so the player is not given the same surface twice.
     * Assigning null passes null to the player, which detaches its output.
     */
    private var surface: Surface? = null
        set(value) {
            if (field == value) {
                return
            }

            field = value

            PPLog.d("videoChat", "setSurface $field")

            player.setSurface(field)
        }

    var renderView: TextureRenderView? = null

    /**
     * These options cap how much input is probed before playback and turn off packet buffering.
     * This favours a quick first frame for a short local clip.
     */
    private val player = IjkMediaPlayer().apply {
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 65536L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L)
        // Restarting on completion backs up isLooping, which is set below.
        setOnCompletionListener { start() }
        // Playback starts as soon as preparation finishes, so initView never calls start itself.
        setOnPreparedListener { start() }
        setOnVideoSizeChangedListener { _, width, height, _, _ ->
            renderView?.setAspectRatio(0)
            renderView?.setVideoSize(width, height)
        }
        isLooping = true
    }

    override fun onDestroy() {
        super.onDestroy()

        // After release the player cannot be used again. This is safe here because the fragment is
        // being destroyed.
        player.release()
    }

    override fun onPause() {
        super.onPause()

        player.pause()
    }

    override fun onResume() {
        super.onResume()

        // This resumes the playback that onPause paused.
        player.start()
    }

    val surfaceCallback: SurfaceCallback =
        object : SurfaceCallback {
            override fun onSurfaceChanged(holder: RenderSurfaceHolder, format: Int, width: Int, height: Int) {
                PPLog.d("videoChat", "onSurfaceChanged")

            }


            override fun onSurfaceCreated(holder: RenderSurfaceHolder, width: Int, height: Int) {
                PPLog.d("videoChat", "onSurfaceCreated")
                // This goes through the surface setter, which forwards the new surface to the
                // player.
                surface = holder.surface
            }

            override fun onSurfaceDestroyed(holder: RenderSurfaceHolder) {
                PPLog.d("videoChat", "onSurfaceDestroyed")
                // The surface is released first and then set to null. The setter then detaches the
                // player from the dead surface.
                surface?.release()
                surface = null
            }

        }


    companion object {
        /**
         * Both the preview activity's caller and this fragment read the path under this key.
         */
        const val VIDEO_PATH_KEY = "videoPath"
    }

}
