package com.jalberex.video.chat.business.crop

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Crops the picture passed in the extras; answers the cropped file's Uri under "path". */
class CropActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return CropFragment.newInstance()
    }

    override fun onPrepare() {
    }
}
