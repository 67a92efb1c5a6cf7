package com.jalberex.video.chat.business.record.clip

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/**
 * Trims a video. Extras: "videoPath", optional "minDuration"/"maxDuration" (ms, Long) bounding the
 * kept part, "cut". Answers RESULT_OK with "mediaPath", the trimmed file.
 */
class VideoClipActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return VideoClipFragment()
    }

    override fun onPrepare() {
    }
}
