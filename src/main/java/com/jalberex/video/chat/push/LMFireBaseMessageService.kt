/*
 * Receives FCM data messages and token refreshes and forwards both to PushMessageListener tagged
 * as the FCM channel, so the shared listener handles them the same way as other channels.
 */
package com.jalberex.video.chat.push

import com.dorrivo.log.PPLog
import com.quavalin.pppush.PP_PUSH_TYPE
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.PushMessageListener

/**
 * FCM推送通道实现
 */
class LMFireBaseMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PPLog.d("push","onMessageReceived "+remoteMessage)
        PPLog.d("push","RemoteMessage = "+remoteMessage!!.data.get("data"))
        PPLog.d("push","From: " + remoteMessage.from)
        // Only the "data" entry of the payload is forwarded, and it is null when the message has
        // no such key; the final false is passed as given.
        PushMessageListener.onReceiveMessage(applicationContext, PP_PUSH_TYPE.FCM, remoteMessage.data.get("data"), false)

    }

    override fun onNewToken(token: String) {
        PushMessageListener.onBind(applicationContext, PP_PUSH_TYPE.FCM, token)
    }
}
