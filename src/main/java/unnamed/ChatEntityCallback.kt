/*
 * Callback that receives each ChatEntity through onMessage.
 */
package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity

interface ChatEntityCallback {
    fun onMessage(entity: ChatEntity)
}
