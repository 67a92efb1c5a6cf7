package com.jalberex.video.chat.business.webview

import android.content.Intent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/**
 * 说明：内嵌网页页面，承载 WebViewFragment
 * The fragment reads "url" and "showBack" from this activity's intent; a new intent while the page
 * is open loads its url in the same web view. Back walks the web history first (the fragment's
 * hasVisibleChild).
 */
class WebViewActivity : BaseActivity() {

    private var webViewFragment: WebViewFragment? = null

    override fun isReturnToMain(): Boolean = false

    override fun createContentFragment(): BaseFragment {
        val f = WebViewFragment.newInstance()
        webViewFragment = f
        return f
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        webViewFragment?.handleIntent(intent)
    }
}
