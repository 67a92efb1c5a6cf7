/*
 * Hosts RegisterUploadHeadImgFragment as its content and needs no extra preparation.
 */
package com.jalberex.video.chat.business.login.register

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class RegisterUploadHeadActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return RegisterUploadHeadImgFragment.newInstance()
    }

    override fun onPrepare() {

    }

}
