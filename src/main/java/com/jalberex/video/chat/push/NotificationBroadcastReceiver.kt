/*
 * Handles a notification tap by reading the PushData parcel stored under "push_data". If the
 * payload has both a message id and a command, it records an analytics event. For any non-null
 * payload it then posts a click event on the bus, increments the stored click count and hands the
 * data to PushDispatchUtil with toMain set to true.
 */
package com.jalberex.video.chat.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorrivo.log.PPLog
import com.oblevo.lib_base.vo.PushData
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.Analytics
import unnamed.ClickCounter

/**
 * 通知点击跳转
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {
    companion object{
        const val TAG = "NotificationBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val pushData: PushData? = intent.getParcelableExtra("push_data")
        // Tracking needs both fields to be non-empty; a null pushData fails both checks, so no
        // event is sent.
        if (!pushData?.msgId.isNullOrEmpty() && !pushData?.cmd.isNullOrEmpty()) {
            PPLog.d(TAG,"cmd=${pushData?.cmd}, msgId=${pushData?.msgId}")
            Analytics.track("into_push", pushData?.cmd,pushData?.msgId,"0")
        }

        if (null != pushData) {
            LiveEventBus.get("event_notification_be_click", String::class.java).post("")
            ClickCounter.setClickCount(ClickCounter.getClickCount()+1)
            ClickCounter.saveClickCount(ClickCounter.getClickCount())
            PushDispatchUtil.dispatch(context, pushData, true)
        }
    }
}
