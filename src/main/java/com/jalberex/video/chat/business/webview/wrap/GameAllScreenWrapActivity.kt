package com.jalberex.video.chat.business.webview.wrap

import android.os.Bundle
import android.view.WindowManager
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.WebViewFragment

/** A game's web page ("url" extra) over the whole screen, without the status bar. */
class GameAllScreenWrapActivity : BaseActivity() {

    override fun isReturnToMain(): Boolean = false

    override fun createContentFragment(): BaseFragment = WebViewFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }
}
