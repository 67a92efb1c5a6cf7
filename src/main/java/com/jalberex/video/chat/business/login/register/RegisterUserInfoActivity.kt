/*
 * Hosts the user info registration screen and passes the launch intent's GIO_KEY_FROM extra on to
 * a new RegisterUserInfoFragment through its arguments.
 */
package com.jalberex.video.chat.business.login.register

import android.os.Bundle

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class RegisterUserInfoActivity : BaseActivity() {

    private var isRegisterCompleted = false

    override fun createContentFragment(): BaseFragment {
        val fragment = RegisterUserInfoFragment.newInstance()
        val bundle = Bundle()
        // If the intent has no such extra, -1 is passed on.
        bundle.putInt("GIO_KEY_FROM", intent.getIntExtra("GIO_KEY_FROM", -1))
        fragment.arguments = bundle
        return fragment
    }

    override fun onPrepare() {
    }

    override fun isReturnToMain(): Boolean {
        return isRegisterCompleted
    }

}
