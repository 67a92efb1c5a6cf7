/*
 * Hosts a registration screen whose content is a new RegisterGenderFragment, with no extra
 * preparation.
 */
package com.jalberex.video.chat.business.login.register

import com.jalberex.video.chat.base.BaseActivity

class RegisterUserActivity : BaseActivity() {

    override fun createContentFragment() = RegisterGenderFragment.newInstance()

    override fun onPrepare() {
    }
}
