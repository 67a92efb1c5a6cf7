package unnamed

import android.content.Context
import com.jalberex.video.chat.business.message.vo.ChatEntity

/** A one-line text of a chat message, as the conversation list shows it. */
object ChatContentFormatter {
    fun format(context: Context, entity: ChatEntity): String = ChatPreviewHelper.previewText(context, entity)
}
