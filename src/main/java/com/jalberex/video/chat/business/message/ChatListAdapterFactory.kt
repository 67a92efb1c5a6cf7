/*
 * Produces a fresh ChatListAdapter for the chat page's message list on each call.
 */
package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.business.message.adapter.ChatListAdapter

/**
 * 创建聊天页面消息列表适配器
 */
object ChatListAdapterFactory : () -> ChatListAdapter {
    override fun invoke(): ChatListAdapter {
        return ChatListAdapter()
    }
}
