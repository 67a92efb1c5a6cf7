package com.jalberex.video.chat.business.voicechat

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** The voice chat screen: hosts VoiceChatFragment. */
class VoiceChatActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment = VoiceChatFragment()
}
