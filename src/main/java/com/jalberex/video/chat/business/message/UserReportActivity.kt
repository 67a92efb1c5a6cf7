package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Hosts the report screen; the extras (the reported user's id, screenshot url, type) go on to it. */
class UserReportActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        val fragment = UserReportFragment.create()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onPrepare() {}
}
