/*
 * Activity callback that opens the call dialog for its call type using the application context,
 * returning null when no context is available.
 */
package com.jalberex.video.chat.business.phonecall.manager

import android.app.Activity
import com.jalberex.video.chat.BMApplication

class ShowCallDialogAction(
    private val callType: Int
) : Function1<Activity, Unit?> {
    override fun invoke(activity: Activity): Unit? {
        return BMApplication.getContext()?.let {
            PhoneCallManager.showCallDialog(it, activity, callType)
        }
    }
}
