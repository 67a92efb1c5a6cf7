/*
 * Hosts a DateFragment as its only content, doing no preparation of its own.
 */
package com.jalberex.video.chat.business.date

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class DateActivity : BaseActivity() {

    override fun onPrepare() {

    }

    override fun createContentFragment(): BaseFragment = DateFragment.newInstance()


}
