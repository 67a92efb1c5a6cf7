/*
 * Permission callback for WebView protocol actions that holds its WebViewFragment only through a
 * WeakReference, so a pending callback does not keep the fragment alive. Once that fragment is
 * collected, the request and the protocol action are both skipped, and cancel does nothing.
 */
package unnamed

import com.jalberex.video.chat.business.webview.WebViewFragment
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolResult
import java.lang.ref.WeakReference

/**
 * 权限回调函数，用于在WebView中动态申请权限
 */
class WebViewPermissionCallback(
    target: WebViewFragment,
    private val protocolResult: ProtocolResult?
) : PermissionCallback {

    private val targetRef: WeakReference<WebViewFragment> = WeakReference(target)

    override fun requestPermission() {
        // 可申请的权限
        targetRef.get()?.requestPermissions(WebViewPermissions.getPermissions(), WebViewPermissions.REQUEST_RUN_PROTOCOL_ACTION)
    }

    override fun onPermissionGranted() {
        // 权限允许后的操作
        targetRef.get()?.runProtocolAction(protocolResult)
    }

    override fun cancel() {}
}
