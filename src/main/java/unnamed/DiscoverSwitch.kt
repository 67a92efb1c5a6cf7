package unnamed

import com.jalberex.video.chat.common.UserConfig

/** The discover page's swipe guide: on the first time the user sees the cards, then off. */
object DiscoverSwitch {
    private const val GUIDE_SHOWN_KEY = "discover_guide_shown"

    /** True only once per user; the call marks the guide as shown. */
    fun isEnabled(): Boolean {
        val shown = MmkvStore.decodeValue(GUIDE_SHOWN_KEY, false, UserConfig.mmkvId())
        if (!shown) MmkvStore.encodeValue(true, GUIDE_SHOWN_KEY, UserConfig.mmkvId())
        return !shown
    }
}
