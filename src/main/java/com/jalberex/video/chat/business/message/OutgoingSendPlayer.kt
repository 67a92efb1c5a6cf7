/*
 * Creates a new MediaPlayer loaded with the raw send sound resource from the application context
 * on every call.
 */
package com.jalberex.video.chat.business.message

import android.media.MediaPlayer
import com.jalberex.video.chat.BMApplication
import com.videochat.video.R

object OutgoingSendPlayer : () -> MediaPlayer {
    override fun invoke(): MediaPlayer = MediaPlayer.create(BMApplication.getAppContext(), R.raw.send)
}
