package unnamed

import android.webkit.WebView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolBase

/**
 * An H5 call that opens something of its own over the page (a picker); while it is the
 * fragment's current picker, the back key goes to [handleBack] instead of the web history.
 */
abstract class ProtocolAction(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) :
    ProtocolBase(webView, protocolUrl, fragment) {
    abstract fun handleBack()
}
