package unnamed

/** Whether this side publishes video and audio. */
data class StreamState(val videoEnabled: Boolean, val audioEnabled: Boolean)
