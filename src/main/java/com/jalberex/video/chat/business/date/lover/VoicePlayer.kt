package com.jalberex.video.chat.business.date.lover

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import com.dorrivo.log.PPLog

/**
 * Plays the voice of one Lover dynamic at a time. Playing the voice that is already playing stops
 * it; playing another one stops the first. The item view being played is marked selected.
 */
class VoicePlayer {
    private var player: MediaPlayer? = null
    private var playingUrl: String? = null
    private var playingView: View? = null

    fun play(view: View, url: String?) {
        val same = url == playingUrl
        stop()
        if (same || url.isNullOrEmpty()) return
        try {
            val mp = MediaPlayer()
            player = mp
            mp.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            mp.setDataSource(url)
            mp.setOnPreparedListener { it.start() }
            mp.setOnCompletionListener { stop() }
            mp.setOnErrorListener { _, what, extra ->
                PPLog.e("VoicePlayer error $what/$extra")
                stop()
                true
            }
            mp.prepareAsync()
            player = mp
            playingUrl = url
            playingView = view
            view.isSelected = true
        } catch (e: Exception) {
            PPLog.e(e.toString())
            stop()
        }
    }

    fun isPlaying(): Boolean = player != null

    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // not prepared yet
            }
            it.release()
        }
        player = null
        playingUrl = null
        playingView?.isSelected = false
        playingView = null
    }

    fun release() {
        stop()
    }
}
