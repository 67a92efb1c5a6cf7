/*
 * Hosts the member center fragment and reports how long each visible stretch lasts, in
 * milliseconds, as a vip payment-page duration event.
 */
package com.jalberex.video.chat.business.pay

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import unnamed.BuriedPointManager

class MemberCenterActivity : BaseActivity() {

    override fun onPrepare() {}

    var startTime: Long = 0

    override fun createContentFragment(): BaseFragment =
            MemberCenterFragment.newInstance()

    override fun onStop() {
        super.onStop()
        // Measured from the latest onResume; for example, resumed at 1000 and stopped at 4500
        // sends "3500".
        BuriedPointManager.track(
            "payment_page_duration",
            "vip",
            (System.currentTimeMillis() - startTime).toString()
        )
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }
}
