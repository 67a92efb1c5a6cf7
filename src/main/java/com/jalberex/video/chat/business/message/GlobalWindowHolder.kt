package com.jalberex.video.chat.business.message

import com.belderia.pepper.proto.GlobalWindowList

/**
 * Holds the server's global window switches (cmd → enabled). The list is the one the notification
 * manager consults before showing an in-app notification for a chat cmd.
 */
object GlobalWindowHolder {
    fun getWindowList(): ArrayList<GlobalWindowList.GlobalWindow> = MessageNotificationManager.globalWindows
}
