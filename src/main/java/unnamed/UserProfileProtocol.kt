/*
 * Handles a web view protocol call by reading uid from the protocol JSON and opening that user's
 * profile page.
 */
package unnamed

import android.webkit.WebView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.protocol.base.BaseProtocol
import com.jalberex.video.chat.util.JumpUtils

/**
 * 打开对方主页
 * uid:用户UID
 */
class UserProfileProtocol(
    webView: WebView?,
    protocolUrl: String?,
    fragment: BaseFragment?,
) : BaseProtocol(webView, protocolUrl, fragment) {
    override fun execute() {
        // A null webView throws NullPointerException here.
        val context = webView?.context!!
        // A missing JSON object or uid key yields 0, which is still passed on.
        val uid = protocolJson?.optLong("uid") ?: 0L
        JumpUtils.openProfileWithFlag(context, uid)
    }
}
