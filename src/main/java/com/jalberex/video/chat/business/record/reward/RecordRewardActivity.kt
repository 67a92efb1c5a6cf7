package com.jalberex.video.chat.business.record.reward

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Records the reward video (extras read by RecordRewardFragment); answers its caller with the result. */
class RecordRewardActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return RecordRewardFragment()
    }

    override fun onPrepare() {
    }
}
