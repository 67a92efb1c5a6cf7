/*
 * Hosts VoicePreviewFragment as its only content; onPrepare does nothing, so setup lives in the
 * fragment.
 */
package com.jalberex.video.chat.business.record.voice.preview

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class VoicePreviewActivity : BaseActivity() {

    companion object {
        const val STABILITY_FLAG = 0
    }

    override fun createContentFragment(): BaseFragment {
        return VoicePreviewFragment()
    }

    override fun onPrepare() {
    }
}
