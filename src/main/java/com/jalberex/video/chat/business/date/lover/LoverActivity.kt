package com.jalberex.video.chat.business.date.lover

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.common.UserConfig

/**
 * Hosts LoverFragment on its own (a user's Lover dynamics, with the release action). The fragment
 * reads "profile" and "isMineFeed" from this activity's intent; without a profile it shows the
 * current user's own dynamics.
 */
class LoverActivity : BaseActivity() {

    override fun onPrepare() {
    }

    override fun createContentFragment(): BaseFragment =
        LoverFragment.newInstance(UserConfig.getUidLong(), intent.getBooleanExtra("isMineFeed", false))
}
