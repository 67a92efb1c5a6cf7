/*
 * A centered popup that asks the user to turn on message notifications. onCreate sets the text and
 * wires two buttons: submit tracks type 1 and opens the notification settings for the first
 * activity in the stack, and close tracks type 2 and dismisses. Every dismissal then runs the
 * caller's callback.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.Context
import android.widget.TextView
import com.jalberex.video.chat.widget.FontTextView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.BuriedPointManager
import unnamed.ConfigPrefs
import unnamed.NotificationHelper

/**
 * onCustomDismiss runs after every dismissal, whatever closed the popup.
 */
class TurnOnMessageNotificationDialog(context: Context, private val onCustomDismiss: () -> Unit) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMessage).text = context.resources.getString(R.string.notification_dialog_content_user)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            BuriedPointManager.track("pushopen_click", "1", type = 1)
            NotificationHelper.openNotificationSettings(AppConfig.getActivityStack()[0])
        }
        findViewById<FontTextView>(R.id.tv_close).setOnClickListener {
            BuriedPointManager.track("pushopen_click", "1", type = 2)
            dismiss()
        }
        // This preference is written whenever the popup is created, before the user taps either
        // button.
        ConfigPrefs.setNotificationEnabled(true)
    }

    override fun onDismiss() {
        super.onDismiss()
        onCustomDismiss.invoke()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_turn_on_message_notification
}
