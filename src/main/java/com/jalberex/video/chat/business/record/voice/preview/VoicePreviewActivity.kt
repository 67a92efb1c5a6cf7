package com.jalberex.video.chat.business.record.voice.preview

import androidx.compose.runtime.internal.StabilityInferred
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

@StabilityInferred(parameters = 0)
class VoicePreviewActivity : BaseActivity() {

    companion object {
        const val STABILITY_FLAG = 0
    }

    /**
     * This activity only hosts the voice preview fragment, which does all the work.
     */
    override fun createContentFragment(): BaseFragment {
        return VoicePreviewFragment()
    }

    override fun onPrepare() {
    }
}
