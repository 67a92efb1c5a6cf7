/*
 * Hosts the signature editor by supplying a new EditAutographFragment as its content, with no
 * extra setup in onPrepare.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class EditAutographActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return EditAutographFragment.newInstance()
    }

    override fun onPrepare() {
    }
}
