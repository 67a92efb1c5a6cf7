/*
 * A chat entity preset to the SYSTEM_EMPTY chat type that carries no data of its own.
 */
package com.jalberex.video.chat.business.message.vo

import com.jalberex.video.chat.business.message.adapter.ChatType

class SystemEmptyEntity: ChatEntity() {
    override var chatType: ChatType? = ChatType.SYSTEM_EMPTY
}
