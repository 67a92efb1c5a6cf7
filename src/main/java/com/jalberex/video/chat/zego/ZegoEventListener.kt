package com.jalberex.video.chat.zego

/** Told of the room and stream events of the video engine; every method is optional. */
interface ZegoEventListener {
    fun onStreamAdded(streamId: String) {}

    fun onStreamDeleted(streamId: String) {}

    fun onDisconnect(errorCode: Int) {}

    fun onPlayStateUpdate(stateCode: Int, streamId: String) {}
}
