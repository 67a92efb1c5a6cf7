package unnamed

/** Whether a call stream carries video and audio. */
class StreamMediaState(val videoEnabled: Boolean, val audioEnabled: Boolean) {
    fun isVideoEnabled(): Boolean = videoEnabled
}
