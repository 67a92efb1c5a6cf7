package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity

/** Reads who a chat entity comes from. */
object ChatEntityHelper {
    /** The uid of the message's sender (for a match message: the matched user). */
    fun getSenderUid(entity: ChatEntity): Long = entity.sendUid
}
