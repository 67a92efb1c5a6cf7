/*
 * Receives a screenshot URL and a file path, and ignores the path. On the UI thread it hides the
 * loading indicator and opens UserReportActivity with the target user's id and the image URL. It
 * then marks the call as minimized in TelephoneManager.
 */
package com.jalberex.video.chat.business.phonecall

import android.os.Bundle
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.phonecall.manager.TelephoneManager
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.base.lifecycleActivity

class ReportUserHandler(private val fragment: TelephoneFragment) : (String, String) -> Unit {
    override fun invoke(url: String, filePath: String) {
        onUrlReady(url,filePath)
    }


    private fun onUrlReady(imageUrl: String, ignored: String) {
        // The UI work is posted to the activity's main thread. If no activity is attached, the
        // loading indicator stays up and no report is opened.
        fragment.lifecycleActivity?.runOnUiThread { openReport(fragment, imageUrl) }
    }

    private fun openReport(fragment: TelephoneFragment, imageUrl: String) {
        fragment.dismissLoading()
        val bundle = Bundle().apply {
            putLong("bundle_key_user_id", fragment.targetUid)
            putString("bundle_img_url", imageUrl)
            // Report type 3 is sent unchanged, and these key strings must match the ones
            // UserReportActivity reads.
            putInt("bundle_reprot_type", 3)
        }
        UiExtends.startFragmentActivityWithBundle(fragment, UserReportActivity::class.java, bundle)
        // This flag is set only after the report screen has been launched.
        TelephoneManager.isMinimized = true
    }
}
