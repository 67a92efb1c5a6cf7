package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** The video red envelope screen: hosts VideoRedEnvelopeFragment. */
class VideoRedEnvelopeActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment = VideoRedEnvelopeFragment()
}
