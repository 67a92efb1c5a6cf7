/*
 * Callback interface that hands a ChatEntity to its implementer's onRetract.
 */
package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity

interface OnRetractListener {
    fun onRetract(chatEntity: ChatEntity)
}
