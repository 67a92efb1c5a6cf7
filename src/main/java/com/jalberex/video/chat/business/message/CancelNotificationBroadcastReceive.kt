package com.jalberex.video.chat.business.message

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The "ignore" button of a push notification broadcasts "cancelNotification" with the
 * notification id in "chatWithId"; this removes that notification.
 */
class CancelNotificationBroadcastReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "cancelNotification") return
        val id = intent.getIntExtra("chatWithId", 0)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(id)
    }
}
