package unnamed

import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity

/** Picks which of a gift's resources to show. */
object GiftResourceHelper {
    /** The gift's thumbnail, or its image when it has no thumbnail; null when it has neither. */
    fun getImageUrl(gift: LiveGiftEntity): String? =
        gift.thumbnailUrl.ifEmpty { gift.giftUrl }.ifEmpty { null }
}
