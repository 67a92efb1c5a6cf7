/*
 * Turns the chat page's send button on while the input holds text and off when it is empty. The
 * button's current enabled state marks the change from empty to non-empty and back. Because of
 * that, ChatCenter.startTyping and stopTyping fire once per change, not on every keystroke.
 */
package com.jalberex.video.chat.business.message

import android.text.Editable
import android.text.TextWatcher
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.databinding.FragmentChatPageBinding

class ChatInputWatcher(private val binding: FragmentChatPageBinding, private val fragment: ChatPageFragment) :
    TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (charSequence != null && charSequence.isNotEmpty()) {
            if (!binding.sendButton.isEnabled) {
                // Falls back to id 0 when the fragment has no chat user profile.
                ChatCenter.startTyping(fragment.getChatUserProfile()?.id ?: 0L)
            }
            binding.sendButton.isEnabled = true
        } else {
            if (binding.sendButton.isEnabled) {
                ChatCenter.stopTyping(fragment.getChatUserProfile()?.id ?: 0L)
            }
            binding.sendButton.isEnabled = false
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
