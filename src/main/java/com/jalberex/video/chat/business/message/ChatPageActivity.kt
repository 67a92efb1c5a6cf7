package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Hosts the one-to-one chat page; the extras (the partner's profile) go on to the fragment. */
class ChatPageActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        val fragment = ChatPageFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onPrepare() {}
}
