/*
 * Hosts DiamondDialogFragment in a transparent layout, passing it the intent's channel id (401
 * when absent).
 */
package com.jalberex.video.chat.business.pay

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

@NBSInstrumented
class DiamondDialogActivity : BaseActivity() {

    companion object {

        private const val KEY_CHANNEL_ID = "channel_id"

        fun getChannelIdKey() = KEY_CHANNEL_ID
    }

    override fun finish() {
        super.finish()
        // Set after super.finish(), so closing uses the diamond dialog animations instead of the
        // default transition.
        overridePendingTransition(R.anim.diamond_dialog_in, R.anim.diamond_dialog_out)
    }

    override fun createContentFragment(): BaseFragment =
        DiamondDialogFragment.newInstance(intent.getIntExtra(KEY_CHANNEL_ID, 401))

    override fun onPrepare() = Unit

    override fun useTransparentLayout() = true
}
