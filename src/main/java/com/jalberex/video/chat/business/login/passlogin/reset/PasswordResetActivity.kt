/*
 * Supplies PasswordResetFragment as the base activity's content fragment, returns false from
 * isReturnToMain and leaves onPrepare empty.
 */
package com.jalberex.video.chat.business.login.passlogin.reset

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class PasswordResetActivity : BaseActivity() {
    lateinit var traceUnit: NBSTraceUnit
    override fun createContentFragment(): BaseFragment = PasswordResetFragment()

    override fun isReturnToMain(): Boolean = false

    override fun onPrepare() {
    }
}
