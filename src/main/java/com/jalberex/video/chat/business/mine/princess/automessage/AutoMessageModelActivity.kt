package com.jalberex.video.chat.business.mine.princess.automessage

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Hosts the host's auto-greetings (AutoMessageModelFragment), as its members injector implies. */
class AutoMessageModelActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return AutoMessageModelFragment()
    }

    override fun onPrepare() {
    }
}
