package com.jalberex.video.chat.business.date.show

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/**
 * Hosts ShowFragment on its own; the fragment reads the extras ("vid", "dynamicId", "list",
 * "position", "page", "isShowReport") from this activity's intent.
 */
class ShowActivity : BaseActivity() {

    override fun onPrepare() {
    }

    override fun createContentFragment(): BaseFragment = ShowFragment.newInstance()
}
