/*
 * Activity callback that shows the VIP dialog in telephone chat mode, passing along the request
 * code it was built with.
 */
package com.jalberex.video.chat.business.phonecall.manager

import android.app.Activity
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils

class TelephoneAction(
    private val requestCode: Int
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        JumpUtils.showVipDialog(
            activity, null, ChatMode.TELEPHONE.code, requestCode
        )
    }
}
