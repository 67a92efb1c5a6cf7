/*
 * Hosts VipDialogFragment in a transparent activity. It passes on the position and source extras
 * from the Intent, using 0 and -1 when they are absent, and plays the diamond dialog animations
 * when it finishes.
 */
package com.jalberex.video.chat.business.pay

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

@NBSInstrumented
class VipDialogActivity: BaseActivity() {

    override fun useTransparentLayout(): Boolean {
        return true
    }

    override fun onPrepare() {
    }

    override fun createContentFragment(): BaseFragment {
        return VipDialogFragment.newInstance(
            intent.getIntExtra("bundle_key_vip_position", 0),
            intent.getIntExtra("bundle_key_vip_from", -1)
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.diamond_dialog_in,
            R.anim.diamond_dialog_out
        )
    }
}
