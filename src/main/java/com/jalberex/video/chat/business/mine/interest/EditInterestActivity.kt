/*
 * Hosts the interest editor and passes the profile from the launching intent's "profile" extra
 * into the fragment. A missing extra gives null, and the fragment still opens.
 */
package com.jalberex.video.chat.business.mine.interest

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.profile.vo.ProfileEntity

class EditInterestActivity : BaseActivity() {
    override fun createContentFragment(): BaseFragment {
        val profile: ProfileEntity? = this.intent.getParcelableExtra("profile")
        return EditInterestFragment.newInstance(profile)
    }

    override fun onPrepare() {
        // Nothing
    }

}
