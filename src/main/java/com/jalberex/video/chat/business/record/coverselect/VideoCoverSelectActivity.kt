package com.jalberex.video.chat.business.record.coverselect

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/**
 * Picks a video frame as cover. Extras: "videoPath", "coverPath" (the current cover), "fromAlbum".
 * Answers RESULT_OK with "coverPath", the saved frame.
 */
class VideoCoverSelectActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return VideoCoverSelectFragment()
    }

    override fun onPrepare() {
    }
}
