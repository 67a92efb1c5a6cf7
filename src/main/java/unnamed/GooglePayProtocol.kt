/*
 * Handles a web page's request to pay through Google Play. It reads the request's JSON params and
 * maps the type to a Google Play product type. It records the pay type and order details in
 * PayManager's shared payment result, then starts the purchase through GooglePayUtilsConfig with
 * the fragment and order data. The result lambda moves to the fragment's main-thread executor and
 * hides the loading view. It then turns the status into a status page, a toast or a JS callback.
 * PaySuccessCallback is passed as the final argument.
 */
package unnamed

import com.jalberex.video.chat.base.lifecycleActivity
import android.webkit.WebView
import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.webview.protocol.base.WebProtocolBase
import com.jalberex.video.chat.business.webview.protocol.vo.GooglePayProtocoEntity
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.util.JumpUtils
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.google.gson.Gson
import com.videochat.video.R
import org.json.JSONObject

class GooglePayProtocol(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) :
    WebProtocolBase(webView, protocolUrl, fragment) {

    override fun execute() {
        // If requestJson is null, paramsJson is null as well, and the null checks further down do
        // not catch every use of it.
        val protocolEntity = requestJson
        val paramsJson = protocolEntity?.getJSONObject("params")
        // "order" and "buy" are turned into the Google Play product types
        var type = paramsJson?.getString("type")
        if (type == "order") {
            PayManager.payType = PayManager.PayType.VIP
            type = "subs"
        } else if (type == "buy") {
            PayManager.payType = PayManager.PayType.DIAMOND
            type = "inapp"
        }

        val vo = Gson().fromJson(paramsJson.toString(), GooglePayProtocoEntity::class.java)
        val paymentResult = PayManager.getPaymentResult()
        // The pay method is always set to IAB. Each field below is copied only when its string is
        // not empty, so an empty value leaves the earlier value in the shared result.
        paymentResult.payMethod = "IAB"
        if (vo.money != "") {
            paymentResult.payMoney = vo.totelMoney
        }
        if (vo.name != "") {
            paymentResult.productDescription = vo.name
        }
        if (vo.currency != "") {
            paymentResult.payCurrency = vo.currency
        }
        if (vo.orderId != "") {
            paymentResult.orderId = vo.orderId
        }
        if (vo.orderCreateTime != "") {
            // The create time must be a numeric string: toLong throws NumberFormatException on
            // anything else before the purchase starts.
            paymentResult.createTime = TimeFormatter.format(vo.orderCreateTime.toLong())
        }
        val googlePayUtilsConfig = GooglePayUtilsConfig.get()
        // A missing fragment or type makes !! throw. A missing "iab" or "orderId" key makes
        // getString throw JSONException. The order ID comes from the raw params, not from vo.
        googlePayUtilsConfig.payGoogle(
            fragment!!,
            paramsJson?.getString("iab")!!,
            paramsJson!!.getString("orderId"),
            type!!,
            { status, isSubscribe, mallPayValidateResp ->
                fragment?.appExecutors?.mainThread()?.execute {
                    // Loading is dismissed only while the activity exists and is not finishing, so
                    // a closing screen is not touched.
                    if (fragment?.lifecycleActivity != null
                        && fragment?.lifecycleActivity?.isFinishing == false
                    ) {
                        fragment?.dismissLoading()
                    }
                    when {
                        // Status 0 counts as success only with a validation response. With a null
                        // response this branch is still taken and does nothing.
                        status == 0 -> if (mallPayValidateResp != null) {
                            val mPaymentResult =
                                PayManager.getPaymentResult()
                            mPaymentResult.payStatus = "1"
                            JumpUtils.openPaymentStatus(mPaymentResult)
                            // The lambda passed here sends {"status":1} to the page's callback
                            // name through nativeCallJs.
                            GooglePayUtilsConfig.get().updateUserInfo(
                                {
                                    val obj = JSONObject()
                                    obj.put("status", 1)
                                    nativeCallJs(
                                        this@GooglePayProtocol.getCallbackName(),
                                        obj.toString()
                                    )
                                },
                                if (type == "order") 10 else 1
                            )
                        }

                        // A non-subscription failure shows the failure toast and records status
                        // "2".
                        status == -1 && !isSubscribe -> {
                            fragment?.lifecycleActivity?.let {
                                Toast.makeText(it, R.string.recharge_fail, Toast.LENGTH_SHORT)
                                    .apply { show() }
                            }
                            val mPaymentResult = PayManager.getPaymentResult()
                            mPaymentResult.payStatus = "2"
                            JumpUtils.openPaymentStatus(mPaymentResult)
                        }

                        // status 4 without success is ignored
                        status == 4 && !isSubscribe -> {
                        }

                        // A cancel shows only a toast and opens no status page.
                        status == 2 && !isSubscribe -> fragment?.lifecycleActivity?.let {
                            Toast.makeText(it, R.string.recharge_cancel, Toast.LENGTH_SHORT)
                                .apply { show() }
                        }

                        else -> {
                            // This branch also gets statuses -1, 2 and 4 when isSubscribe is true,
                            // plus any other status.
                            PPLog.d("支付" + (if (isSubscribe) "成功" else "失败") + "：" + status)
                            // On a subscription it opens the strategy with the raw status and then
                            // marks the result "1". Otherwise it shows the failure toast and marks
                            // it "2".
                            if (isSubscribe) {
                                fragment?.let { DisplayUtils.openStrategy(it, status) }
                                val mPaymentResult =
                                    PayManager.getPaymentResult()
                                mPaymentResult.payStatus = "1"
                                JumpUtils.openPaymentStatus(mPaymentResult)

                            } else {
                                this@GooglePayProtocol.fragment?.lifecycleActivity?.let {
                                    Toast.makeText(it, R.string.recharge_fail, Toast.LENGTH_SHORT)
                                        .apply { show() }
                                }
                                val mPaymentResult = PayManager.getPaymentResult()
                                mPaymentResult.payStatus = "2"
                                JumpUtils.openPaymentStatus(mPaymentResult)
                            }
                        }
                    }
                }
            },
            PaySuccessCallback
        )
    }
}
