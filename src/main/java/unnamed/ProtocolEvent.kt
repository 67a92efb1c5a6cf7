package unnamed

import android.webkit.WebView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolBase

/**
 * An H5 call that needs the camera and storage permissions: the web fragment runs it through
 * WebViewPermissions, which asks for them first.
 */
abstract class ProtocolEvent(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) :
    ProtocolBase(webView, protocolUrl, fragment)
