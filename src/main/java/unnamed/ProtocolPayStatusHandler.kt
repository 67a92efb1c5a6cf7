/*
 * Handles a web page's pay-status protocol call by turning its JSON result into the shared payment
 * result and opening the payment status screen. Gson parses the params string, the non-empty
 * fields are copied onto PayManager.paymentResult, and then the host activity is closed.
 */
package unnamed

import com.jalberex.video.chat.base.lifecycleActivity
import android.webkit.WebView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.PaymentResultEntity
import com.jalberex.video.chat.business.pay.vo.ProtocolPayResult
import com.jalberex.video.chat.business.webview.protocol.base.BaseProtocolHandler
import com.jalberex.video.chat.util.JumpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.net.URLDecoder

class ProtocolPayStatusHandler(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) :
    BaseProtocolHandler(webView, protocolUrl, fragment) {

    override fun execute() {
        val jsonObject: JSONObject? = protocolJson()
        val resultString = jsonObject?.getString("params")

        // Without params, nothing is changed and no screen opens.
        if (resultString.isNullOrEmpty()) return

        PPLog.d("ProtocolOpenPayStatusResult", resultString)

        val token = object : TypeToken<ProtocolPayResult>() {}.type
        val result: ProtocolPayResult = Gson().fromJson(resultString, token)
        // Fields that are absent or empty in the result keep whatever this object held before.
        val paymentResultEntity: PaymentResultEntity = PayManager.paymentResult
        // Any result_code other than SUCCESS, including a missing one, is stored as status 2.
        paymentResultEntity.payStatus = if (result.result_code == "SUCCESS") "1" else "2"
        if (result.product_name != "" && result.product_name != null)
            paymentResultEntity.productDescription = URLDecoder.decode(result.product_name)
        if (result.money != "" && result.money != null)
            paymentResultEntity.payMoney = result.money
        if (result.currency != "" && result.currency != null)
            paymentResultEntity.payCurrency = result.currency
        if (result.payMethod != "" && result.payMethod != null)
            paymentResultEntity.payMethod = result.payMethod
        if (result.orderId != "" && result.orderId != null)
            paymentResultEntity.orderId = result.orderId
        // A creation time of "0" is treated like a missing one and left unset; any other value is
        // read as a number before formatting.
        if (result.orderCreateTime != "" && result.orderCreateTime != "0" && result.orderCreateTime != null) {
            paymentResultEntity.createTime =
                TimeFormatter.formatTime(result.orderCreateTime.toLong())
        }

        JumpUtils.openPaymentStatus(paymentResultEntity)
        // The host activity is closed after the status screen is opened.
        hostFragment()?.lifecycleActivity?.finish()
    }
}
