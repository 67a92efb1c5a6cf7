package com.jalberex.video.chat.business.main.perfect

import android.content.DialogInterface
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.mine.MineViewModel
import javax.inject.Inject

/**
 * The dialog asking the user to complete ("perfect") the profile. While it is on screen
 * [isReceive] is true, and incoming global windows and offline call messages are held back
 * (MessageNotificationManager, PhoneCallManager).
 */
class CommentsPerfectDialogFragment : BaseFragment() {

    companion object {
        /** True while the dialog is shown; null before it was ever shown. */
        var isReceive: Boolean? = null
    }

    @Inject
    lateinit var viewModel: MineViewModel

    override fun onStart() {
        super.onStart()
        isReceive = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        isReceive = false
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        isReceive = false
        super.onDestroy()
    }
}
