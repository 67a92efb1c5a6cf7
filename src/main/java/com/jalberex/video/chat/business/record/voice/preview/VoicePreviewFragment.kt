/*
 * Previews a recorded voice clip with its cover image, background image, duration and a play
 * animation, all read from the launching intent. Tapping the cover toggles a single MediaPlayer.
 * The player's prepared listener starts playback, and its completion listener stops the animation.
 * The player is released when the fragment is destroyed.
 */
package com.jalberex.video.chat.business.record.voice.preview

import android.media.MediaPlayer
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentVoicePreviewBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.UriUtils
import com.jalberex.video.chat.base.lifecycleActivity

class VoicePreviewFragment : BaseSimpleFragment<FragmentVoicePreviewBinding>() {

    companion object {
        const val STABILITY_FLAG = 8
        const val MEDIA_PATH_EXTRA = "mediaPath"
        const val COVER_PATH_EXTRA = "coverPath"
        const val BG_PATH_EXTRA = "bgPath"
        const val DURATION_EXTRA = "duration"
    }

    var playing = false

    /**
     * One player lives for the whole fragment. Start waits for the prepared callback because
     * prepareAsync returns before the source is ready.
     */
    private val mediaPlayer = MediaPlayer().apply {
        setOnPreparedListener { start() }
        setOnCompletionListener { binding.playAnimation.controller?.animatable?.stop() }
    }

    override fun getLayoutId() = R.layout.fragment_voice_preview

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setupVoicePreviewWindow(it) }
        // Autoplay is off, so the animation runs only after the cover click starts playback.
        binding.playAnimation.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequest.fromUri("res:///2131624774"))
            .setAutoPlayAnimations(false)
            .build()
        val coverPath = lifecycleActivity!!.intent!!.getStringExtra(COVER_PATH_EXTRA)
        binding.coverImage.setImageURI("file://$coverPath")
        val bgPath = lifecycleActivity!!.intent!!.getStringExtra(BG_PATH_EXTRA)
        binding.bgImage.setImageURI("file://$bgPath")
        val duration = lifecycleActivity!!.intent!!.getLongExtra(DURATION_EXTRA, 0)
        // Duration arrives in milliseconds and is shown in whole seconds with the remainder
        // dropped, so 4500 becomes 4''. A missing extra shows 0''.
        binding.durationText.text = "%s''".format(duration / 1000)
        val mediaPath = lifecycleActivity!!.intent!!.getStringExtra(MEDIA_PATH_EXTRA)
        // A parsed Uri is preferred. When there is none, the click handler passes the raw path to
        // the player instead.
        val mediaUri = mediaPath?.let { UriUtils.parseUri(it) }?.first

        // Tapping the cover toggles playback together with the animation
        binding.coverImage.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                binding.playAnimation.controller?.animatable?.stop()
            }
            else {
                // Reset returns the player to idle, which a new setDataSource needs after an
                // earlier play or stop.
                mediaPlayer.reset()
                if (mediaUri != null) {
                    mediaPlayer.setDataSource(BMApplication.getAppContext()!!, mediaUri)
                }
                else {
                    mediaPlayer.setDataSource(mediaPath)
                }
                mediaPlayer.prepareAsync()
                binding.playAnimation.controller?.animatable?.start()
            }
        }
        binding.back.setOnClickListener {
            lifecycleActivity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun initData() {}
}
