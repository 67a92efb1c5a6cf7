/*
 * Hosts the multi-step registration container and handles back navigation for it. A back press
 * first pops one page from the first container whose child back stack holds more than one entry.
 * Only when no container can step back does the two-second double-press exit check run.
 * advanceContainFragments moves every attached container on to its next step.
 */
package com.jalberex.video.chat.business.login.register

import android.os.Bundle
import android.widget.Toast

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.ToastCompat

class RegisterUserInfoJalbeRexActivity : BaseActivity() {
    companion object {
        const val keyGender = "gender"
        const val keyNickname = "nikeName"
        const val keyBirthday = "bitthday"
        const val keyHeadImg = "headImg"
    }

    /**
     * Time in milliseconds of the last press that showed the exit hint. It starts at 0, so the
     * first press only shows the hint.
     */
    private var lastBackPressTime: Long = 0


    override fun createContentFragment(): BaseFragment {
        return RegisterUserInfoContainFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.onCreated(this)
    }

    override fun isReturnToMain(): Boolean {
        return false
    }

    override fun onPrepare() {
    }

    override fun onBackPressed() {
        val containFragments =
            supportFragmentManager.fragments.filterIsInstance<RegisterUserInfoContainFragment>()

        for (fragment in containFragments) {
            val childFragmentManager = fragment.childFragmentManager
            // The first page is also on the back stack, so a count above one means a later page is
            // showing and can be popped.
            if (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStackImmediate()
                return
            }
        }

        handleBackPress()
    }

    // A second back press within two seconds closes the screen
    fun handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            val toast = ToastCompat.makeText(
                this@RegisterUserInfoJalbeRexActivity,
                getString(R.string.exit_tips),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    fun advanceContainFragments() {
        val containFragments =
            supportFragmentManager.fragments.filterIsInstance<RegisterUserInfoContainFragment>()

        // Each RegisterUserInfoContainFragment currently attached to this activity advances
        // independently.
        for (fragment in containFragments) {
            fragment.showNextPage()
        }
    }

}
