/*
 * Hosts PhotoPreviewFragment as its only content; onPrepare does nothing, so all setup happens in
 * the fragment.
 */
package com.jalberex.video.chat.business.record.voice.photograph.preview

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class PhotoPreviewActivity : BaseActivity() {

    companion object {
        const val STABILITY_FLAG = 0
    }

    override fun createContentFragment(): BaseFragment {
        return PhotoPreviewFragment()
    }

    override fun onPrepare() {

    }
}
