package com.jalberex.video.chat.util

import android.content.Context
import android.os.Bundle

/** Opens the chat with a user (greeted already), or a page on top of a cleared task. */
object ProfileNavigator {
    fun openChatPage(context: Context, vid: Long, avatarUrl: String, userName: String) {
        JumpUtils.openChatPage(context, vid, avatarUrl, userName)
    }

    fun openActivityClearTop(context: Context?, cls: Class<*>?, bundle: Bundle?) {
        JumpUtils.openActivityClearTop(context, cls, bundle)
    }
}
