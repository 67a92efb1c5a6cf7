/*
 * Sends chat text to the call's opposite user, and reads that user's uid from PhoneCallManager at
 * the moment of sending.
 */
package com.jalberex.video.chat.business.phonecall

import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

object SendMessageHandler : (String) -> Unit {
    override fun invoke(content: String) {
        sendMessage(content)
    }

    private fun sendMessage(content: String) {
        // Empty strings are dropped, while whitespace-only text is still sent.
        if (content.isNotEmpty()) {
            ChatCenter.sendTextMessage(content, PhoneCallManager.getOppositeUid())
        }
    }
}
