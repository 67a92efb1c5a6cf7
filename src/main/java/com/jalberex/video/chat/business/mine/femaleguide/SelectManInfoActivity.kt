package com.jalberex.video.chat.business.mine.femaleguide

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Hosts the woman's preferred-man filter (SelectManInfoFragment), as its members injector implies. */
class SelectManInfoActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return SelectManInfoFragment()
    }

    override fun onPrepare() {
    }
}
