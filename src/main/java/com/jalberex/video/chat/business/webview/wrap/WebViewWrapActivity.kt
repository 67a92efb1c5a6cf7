package com.jalberex.video.chat.business.webview.wrap

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.WebViewFragment

/**
 * A web page ("url" extra) in its own screen, titled by [EXTRA_WEB_TITLE]. With [EXTRA_FLOATING]
 * it floats over the previous screen: [EXTRA_HEIGHT] pixels high (full height when absent),
 * placed by [EXTRA_GRAVITY].
 */
class WebViewWrapActivity : BaseActivity() {

    companion object {
        const val EXTRA_HEIGHT = "extra_height"
        const val EXTRA_GRAVITY = "extra_gravity"
        const val EXTRA_FLOATING = "extra_floating"
        const val EXTRA_WEB_TITLE = "extra_web_title"
        const val PAGE_TITLE = EXTRA_WEB_TITLE
    }

    override fun isReturnToMain(): Boolean = false

    override fun useTransparentLayout(): Boolean = intent.getBooleanExtra(EXTRA_FLOATING, false)

    override fun createContentFragment(): BaseFragment = WebViewFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_WEB_TITLE)?.let { title = it }
        if (useTransparentLayout()) {
            val height = intent.getIntExtra(EXTRA_HEIGHT, 0)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(intent.getIntExtra(EXTRA_GRAVITY, Gravity.BOTTOM))
        }
    }
}
