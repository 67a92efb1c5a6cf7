/*
 * Hosts the password login screen by supplying UserPassLoginFragment as its content; onPrepare
 * does nothing and isReturnToMain returns false.
 */
package com.jalberex.video.chat.business.login.passlogin

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class UserPassLoginActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        return UserPassLoginFragment.create()
    }

    override fun onPrepare() {}
    override fun isReturnToMain(): Boolean {
        return false
    }

}
