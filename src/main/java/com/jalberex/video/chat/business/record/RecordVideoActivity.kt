package com.jalberex.video.chat.business.record

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Hosts the short-video recorder (RecordFragment), as its members injector implies. */
class RecordVideoActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return RecordFragment()
    }

    override fun onPrepare() {
    }
}
