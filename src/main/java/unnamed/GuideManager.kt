package unnamed

/** The one-time guides of the match play screen (heart, block, gift), remembered on this device. */
object GuideManager {
    private const val GUIDE_BLOCK = "GUIDE_FOR_MATCH_BLOCK"
    private const val GUIDE_GIFT = "GUIDE_FOR_MATCH_GIFT"

    fun shouldShow(key: String): Boolean = GuidePrefs.shouldShow(key)

    fun markShown(key: String) = GuidePrefs.markShown(key)

    /** The block guide shows once; asking marks it shown. */
    fun shouldShowBlockGuide(): Boolean = shouldShow(GUIDE_BLOCK).also { if (it) markShown(GUIDE_BLOCK) }

    /** The gift guide shows once; asking marks it shown. */
    fun shouldShowGiftGuide(): Boolean = shouldShow(GUIDE_GIFT).also { if (it) markShown(GUIDE_GIFT) }

    fun onGiftGuideDismissed() = markShown(GUIDE_GIFT)
}
