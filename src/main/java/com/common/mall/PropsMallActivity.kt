/*
 * Activity whose content is a new PropsMallFragment; its onPrepare step does nothing.
 */
package com.common.mall

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class PropsMallActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return PropsMallFragment()
    }

    override fun onPrepare() {

    }
}
