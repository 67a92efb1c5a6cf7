/*
 * Wraps one reusable MediaPlayer for short audio clips, and every method works on that shared
 * player field. play() and getDuration() prepare synchronously. prepareSource() prepares
 * asynchronously, so start() belongs in the prepared listener registered through setListeners().
 * Methods that load media create a new player when stop() has nulled the field. Because
 * getDuration() resets the same player, calling it during playback ends that playback.
 */
package com.jalberex.video.chat.util

import android.media.MediaPlayer
import android.net.Uri

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt

import unnamed.MediaSourceUtils

class AudioPlayer {

    /**
     * Shared by every call; it is null only after stop(), and the next loading call then creates a
     * fresh player.
     */
    private var player: MediaPlayer? = MediaPlayer()

    /**
     * 获取时长
     * 以秒为单位返回
     */
    fun getDuration(path: String?): Int {
        var durationSeconds = 0
        if (player == null) {
            player = MediaPlayer()
        }
        if (!path.isNullOrEmpty()) { // 文件路径
            val context = BMApplication.context
            if (context != null && Uri.parse(path) != null) {
                try {
                    // reset() returns the player to idle so a new source can be set, which also
                    // drops whatever was loaded or playing.
                    player?.reset()
                    player?.setDataSource(context, Uri.parse(path))
                    player?.prepare()
                    player?.let {
                        val length = it.duration
                        // Duration arrives in milliseconds; e.g. 2500 ms gives 2.5f, which
                        // roundToInt makes 3, while any failure above leaves the result at 0.
                        val result = length / 1000f
                        durationSeconds = result.roundToInt()
                    }
                } catch (e: IOException) {
                    PPLog.e("getDuration IOException")
                } catch (e: Exception) {
                    PPLog.e("getDuration ${e.message}")
                }
            }
        }
        return durationSeconds
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    fun pause() {
        player?.pause()
    }

    fun play(
        path: String,
        completionListener: MediaPlayer.OnCompletionListener?,
        errorListener: MediaPlayer.OnErrorListener?
    ) {
        // Only paths that exist as local files get played; anything else returns silently without
        // calling either listener.
        if (!File(path).exists()) {
            return
        }
        if (player == null) {
            player = MediaPlayer()
        }
        player?.reset()
        player?.setDataSource(BMApplication.context!!, Uri.parse(path))
        // A null listener keeps whatever listener was set before rather than clearing it.
        completionListener?.let { player?.setOnCompletionListener(completionListener) }
        errorListener?.let { player?.setOnErrorListener(errorListener) }
        player?.prepare()
        player?.start()
    }

    @Throws(IOException::class)
    fun prepareSource(path: String) {
        if (player == null) {
            player = MediaPlayer()
        }
        // Does nothing while audio is playing, so an active clip is not replaced here.
        if (!player!!.isPlaying) {
            player?.reset()
            // 按照uri来赋值，不行再按照路径来
            val pair = MediaSourceUtils.parseSource(path)
            pair.first?.let {
                player?.setDataSource(BMApplication.context!!, it)
            }
            pair.second?.let {
                player?.setDataSource(path)
            }
            // Returns at once; playback should begin from the OnPreparedListener given to
            // setListeners().
            player?.prepareAsync()
        }
    }

    fun release() {
        player?.release()
    }

    fun setListeners(
        completionListener: MediaPlayer.OnCompletionListener?,
        preparedListener: MediaPlayer.OnPreparedListener?,
        errorListener: MediaPlayer.OnErrorListener?
    ) {
        if (player == null) {
            player = MediaPlayer()
        }
        completionListener?.let { player?.setOnCompletionListener(completionListener) }
        errorListener?.let { player?.setOnErrorListener(errorListener) }
        preparedListener?.let { player?.setOnPreparedListener(preparedListener) }
    }

    fun start() {
        player?.start()
    }

    fun stop() {
        player?.stop()
        player?.release()
        player = null
    }
}
