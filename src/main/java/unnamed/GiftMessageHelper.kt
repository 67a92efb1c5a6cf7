package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig

/** The chat gift a user sends: its transaction id and the gift row kept in the conversation. */
object GiftMessageHelper {
    private const val CMD_GIFT = 2011

    /** The same sender, receiver, gift and send time always give the same id. */
    fun createTransactionId(rid: Long, giftId: String, sendTime: Long): String =
        "${UserConfig.uidLong}_${rid}_${giftId}_$sendTime"

    /** The gift row of a gift the server accepted; the server delivers the gift message itself. */
    fun createGiftEntity(rid: Long, giftId: String, giftName: String, giftUrl: String, price: Long, sendTime: Long): ChatEntity =
        ChatEntityFactory.createLocalEntity(CMD_GIFT, rid).apply {
            msgId = createTransactionId(rid, giftId, sendTime)
            receiveTime = sendTime
            msg = AigIMContent.MsgGift.newBuilder()
                .setGiftId(giftId).setGiftName(giftName).setGiftImg(giftUrl).setGiftPrice(price.toInt()).build()
            body = msg?.toByteString()
        }
}
