package com.jalberex.video.chat.business.main

import android.content.Intent
import android.os.Bundle
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/**
 * 说明：主页，承载 MainFragment 的五个标签页
 * The intent's extras ("push_data", "goto_url") become the fragment's arguments; a new intent
 * while the page is open goes to MainFragment.onNewIntent.
 */
class MainActivity : BaseActivity() {

    private var mainFragment: MainFragment? = null

    override fun isReturnToMain(): Boolean = false

    override fun createContentFragment(): BaseFragment {
        val f = MainFragment.newInstance()
        f.arguments = intent?.extras ?: Bundle()
        mainFragment = f
        return f
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mainFragment?.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mainFragment?.onBackPressed() == true) return
        super.onBackPressed()
    }
}
