/*
 * Hosts a DiamondWalletFragment as its content and needs no extra setup before creating it.
 */
package com.jalberex.video.chat.business.pay

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class DiamondWalletActivity : BaseActivity() {

    override fun onPrepare() {}

    override fun createContentFragment(): BaseFragment = DiamondWalletFragment.newInstance()

}
