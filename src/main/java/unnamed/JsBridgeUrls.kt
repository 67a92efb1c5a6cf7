/*
 * Holds the URL prefixes used between web pages and native code. Each one is built once by
 * appending an action name to a protocol string read from app resources.
 */
package unnamed

import android.content.res.Resources
import com.jalberex.video.chat.BMApplication
import com.videochat.video.R

/**
 * JS 与原生交互使用的 URL 前缀。
 */
object JsBridgeUrls {
    /**
     * If the app context is not yet set when this object is first used, protocol is empty and
     * every URL below is just its action text.
     */
    val protocol: String = getResourceString(R.string.protocol)

    /**
     * Prefixes ending in ?json= expect a JSON payload appended; enter, leave and closeWebView take
     * none.
     */
    val getConfigsUrl: String = protocol + "getConfigs?json="
    val enterUrl: String = protocol + "enter"
    val leaveUrl: String = protocol + "leave"
    val closeWebViewUrl: String = protocol + "closeWebView"
    val openWebViewUrl: String = protocol + "openWebView?json="
    val openWindowUrl: String = protocol + "openWindow?json="
    val uploadUrl: String = protocol + "upload?json="
    val googlePayUrl: String = protocol + "googlePay?json="
    val paySuccessUrl: String = protocol + "paySuccess?json="
    val sendMessageUrl: String = protocol + "sendMessage?json="
    val customerServiceUrl: String = protocol + "customerService?json="
    val openUserByIdUrl: String = protocol + "openUserById?json="
    val getPayResultInfoUrl: String = protocol + "getPayResultInfo?json="
    val payResultUrl: String = protocol + "payResult?json="
    val openPayResultPageUrl: String = protocol + "openPayResultPage?json="
    val openViewUrl: String = protocol + "openView?json="

    fun getResourceString(id: Int): String {
        return BMApplication.appContext?.resources?.getString(id) ?: ""
    }
}
