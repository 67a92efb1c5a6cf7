/*
 * Handles a payment result message from a web page. A status of "fail" shows a toast and closes
 * the hosting activity. Any other outcome, including a null JSON object, takes the success path:
 * it logs two Firebase events, posts a pay-success bus event and closes the activity.
 */
package unnamed

import com.jalberex.video.chat.base.lifecycleActivity
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.webview.protocol.base.BaseProtocol
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R

class PaymentResultProtocol(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) :
    BaseProtocol(webView, protocolUrl, fragment) {


    override fun execute() {
        val jsonObject = jsonObject
        // optString returns an empty string for a missing key, so only an exact "fail" takes this
        // branch.
        if (jsonObject?.optString("status") == "fail") {
            val context = fragment?.context
            if (context != null) {
                Toast.makeText(context, R.string.recharge_fail, Toast.LENGTH_SHORT).show()
            }
            //支付失败关闭当前页面
            fragment?.lifecycleActivity?.finish()
        }else{

            //支付成功 发送firebase 埋点信息
            AppConfig.firebaseAnalytics.logEvent(
                "fb_" + ChannelUtil.formatChannel(
                    ChannelUtil.getChannel(),
                    "c"
                ) + "_pay", Bundle()
            )
            AppConfig.firebaseAnalytics.logEvent(
                "fb_get_membership", Bundle()
            )
            // Subscribers to the event_name_pay_success key receive the string "success" before
            // the activity finishes.
            LiveEventBus.get<String>("event_name_pay_success").post("success")

            //支付成功关闭当前页面
            fragment?.lifecycleActivity?.finish()
        }

    }




}
