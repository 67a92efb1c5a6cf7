/*
 * Streams one voice clip at a time through a single MediaPlayer and mirrors playback on the bound
 * view's selected flag. Calling play with the URL that is already prepared toggles pause and
 * resume; any other call replaces the player. release frees the player and forgets the view.
 */
package com.jalberex.video.chat.business.profile

import android.media.MediaPlayer
import android.view.View
import com.dorrivo.log.PPLog

/**
 * Plays the short voice introduction of a profile. The bound view (the sound wave) is shown
 * selected while the voice plays; a tap on play while playing pauses it.
 */
class BriefVoicePlayer {

    private var player: MediaPlayer? = null
    private var soundView: View? = null
    private var playingUrl: String? = null
    private var prepared = false

    fun bindView(view: View?) {
        soundView = view
    }

    fun play(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val current = player
        // A repeat tap while the clip is still preparing fails the prepared check, so a fresh
        // player is started for the same URL.
        if (current != null && url == playingUrl && prepared) {
            if (current.isPlaying) {
                pause()
            } else {
                current.start()
                soundView?.isSelected = true
            }
            return
        }
        current?.release()
        player = null
        playingUrl = url
        prepared = false
        try {
            player = MediaPlayer().apply {
                // Set before setDataSource so the catch below can release this player if that call
                // throws.
                player = this
                setOnPreparedListener {
                    prepared = true
                    it.start()
                    soundView?.isSelected = true
                }
                setOnCompletionListener { soundView?.isSelected = false }
                setOnErrorListener { _, what, extra ->
                    PPLog.e("BriefVoicePlayer error $what $extra")
                    soundView?.isSelected = false
                    // Returning true marks the error handled, so the completion listener is not
                    // called afterwards.
                    true
                }
                setDataSource(url)
                prepareAsync()
            }
        } catch (e: Exception) {
            PPLog.e("BriefVoicePlayer ${e.message}")
            player?.release()
            player = null
        }
    }

    fun pause() {
        player?.takeIf { prepared && it.isPlaying }?.pause()
        soundView?.isSelected = false
    }

    fun release() {
        player?.release()
        player = null
        soundView = null
    }
}
