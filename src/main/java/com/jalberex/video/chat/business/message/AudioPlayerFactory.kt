/*
 * Supplies a new AudioPlayer each time it is invoked.
 */
package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.util.AudioPlayer

object AudioPlayerFactory : () -> AudioPlayer {
    override fun invoke(): AudioPlayer = AudioPlayer()
}
