package com.jalberex.video.chat.business.album.publish

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Publishes a recorded or picked video to the album (extras read by VideoPublishFragment). */
class VideoPublishActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return VideoPublishFragment.newInstance()
    }

    override fun onPrepare() {
    }
}
