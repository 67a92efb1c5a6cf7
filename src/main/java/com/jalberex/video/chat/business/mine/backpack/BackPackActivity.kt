/*
 * Hosts the backpack screen: the base activity shows the fragment from createContentFragment, with
 * the status bar enabled and no extra preparation.
 */
package com.jalberex.video.chat.business.mine.backpack

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class BackPackActivity: BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return BackPackFragment.newInstance()
    }

    override fun onPrepare() {

    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }
}
