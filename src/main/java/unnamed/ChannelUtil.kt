package unnamed

/** The install channel (store) the build was made for, as event names use it. */
object ChannelUtil {
    fun getChannel(): String? = AppConfig.channel

    /** [channel] in lower case for event names; [fallback] when there is none. */
    fun formatChannel(channel: String?, fallback: String): String =
        if (channel.isNullOrEmpty()) fallback else channel.lowercase()
}
