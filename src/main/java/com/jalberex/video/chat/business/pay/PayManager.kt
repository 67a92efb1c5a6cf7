/*
 * Runs one checkout at a time from a single shared state: prePayInfo (the chosen product),
 * payType, payStat, diamondSelection and the paymentResult that is filled as the order proceeds.
 * Callers set prePayInfo and payType first, because every product getter and requestPayOrder read
 * them at call time. requestPayOrder creates an order through the view model and then branches on
 * prePayInfo.channel. The DKP channel launches the external PTM app, GOOGLE goes to
 * startGooglePay, and any other channel opens a web page through PayStatusCallback. When the PTM
 * launch fails, a new order is requested with isError set to true, and that path sends DKP to the
 * web page instead.
 */
package com.jalberex.video.chat.business.pay

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.belderia.pepper.proto.MallPayOrder
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.vo.PTMEntity
import com.jalberex.video.chat.business.pay.vo.PayTypeEnum
import com.jalberex.video.chat.business.pay.vo.PaymentResultEntity
import com.jalberex.video.chat.business.pay.vo.PrePayEntity
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.handleRequestState
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R

import java.util.Locale

import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.PayTypeUtils
import unnamed.TimeFormatter
import unnamed.ToastCompat
import com.jalberex.video.chat.base.lifecycleActivity

object PayManager {
    /**
     * Holds optionNone, optionSecond or optionThird; reportCreateOrder uses it to pick which stat
     * field carries payStat for diamond orders.
     */
    @set:JvmName("diamondSelectionValue")
    var diamondSelection = 0
    /**
     * Sent as a stat value in the channel, recharge and create-order analytics events.
     */
    @get:JvmName("payStatValue") @set:JvmName("payStatValue")
    var payStat = 0
    val optionNone = 0
    val optionSecond = 1
    val optionThird = 2

    val diamondMarketingTag = "diamond_marketing"

    /**
     * Source for every product getter below; each getter reads it when called, so replacing it
     * changes all later results.
     */
    @get:JvmName("prePayInfoValue")
    var prePayInfo = PrePayEntity()

    // 支付结果信息
    @get:JvmName("paymentResultValue")
    var paymentResult = PaymentResultEntity()

    // 当前订单号
    var orderId = ""

    var onPayFinished: (() -> Unit)? = null

    /**
     * The getter swaps a null field for a new empty map, so reads never see null, even after the
     * field is set to null.
     */
    var productListCache: MutableMap<String, MutableList<ProductInfoList>>? = null
        get() {
            if (field == null) {
                field = emptyMap<String, MutableList<ProductInfoList>>().toMutableMap()
            }
            return field
        }


    // 最后请求时间
    private var lastRequestTime = 0L

    /**
     * Decides the order request type (10 or 1), the Google product kind ("subs" or "inapp") and
     * the analytics type ("1" or "2").
     */
    @get:JvmName("payTypeValue") @set:JvmName("payTypeValue")
    var payType: PayType = PayType.VIP
    fun getPrePayInfo() = prePayInfo
    fun getPaymentResult() = paymentResult
    fun getPayType() = payType
    fun setPayType(type: PayType) { payType = type }
    fun getPayStat() = payStat
    fun setPayStat(stat: Int) { payStat = stat }
    fun setDiamondSelection(option: Int) { diamondSelection = option }
    /**
     * Computed on each access from prePayInfo; it is not stored.
     */
    val productChannel: String? @JvmName("productChannelValue") get() = getProductChannel()
    val baseMoney: Long? @JvmName("baseMoneyValue") get() = getMoney()
    fun getBaseMoney() = getMoney()
    fun getBaseMonney() = getMoney()
    fun getBaseAmount() = getAmount()
    /**
     * Forwards to requestPayOrder with the default DefaultPayStatusCallback.
     */
    fun startPay(vm: RechargeViewModel, fragment: BaseFragment, isError: Boolean) = requestPayOrder(vm, fragment, isError)
    fun isVip():Boolean{
       return  payType == PayType.VIP
    }

    /**
     * Upper-cases the code in the default locale first, so "usd" gives "$". Unknown codes give "",
     * and a few codes (GBP, SAR, KWD) map to the code itself.
     */
    fun currencySymbolFor(code: String): String {
        return when (code.uppercase(Locale.getDefault())) {
            "USD" -> "$"
            "CNY" -> "￥"
            "TWD" -> "NT$"
            "VND" -> "₫"
            "RUB" -> "₽"
            "THB" -> "฿"
            "JPY" -> "¥"
            "EUR" -> "€"
            "KRW" -> "W"
            "INR" -> "₹"
            "GBP" -> "GBP"
            "BRL" -> "R$"
            "SAR" -> "SAR"
            "MOP" -> "MOP$"
            "AUD" -> "A$"
            "CAD" -> "C$"
            "NZD" -> "NZ$"
            "SGD" -> "S$"
            "HKD" -> "HK$"
            "TRY" -> "₺"
            "PKR" -> "RS"
            "EGP" -> "￡"
            "ZAR" -> "R"
            "KWD" -> "KWD"
            else -> ""
        }
    }

    /**
     * Pairs with isRequestExpired, which measures time from this mark.
     */
    fun markRequestTime() {
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * 距上次请求是否已超过一分钟
     */
    fun isRequestExpired(): Boolean {
        // Strictly more than 60000 ms. Before any markRequestTime call the stored time is 0, so
        // this returns true.
        return System.currentTimeMillis() - lastRequestTime > 60000L
    }

    /**
     * Reads baseProductInfo.channel, which is separate from prePayInfo.channel used to create
     * orders; only analytics use this value.
     */
    private fun getChannel(): String? {
        return prePayInfo.baseProductInfo?.channel
    }

    /**
     * This and the getters below return null whenever prePayInfo has no baseProductInfo.
     */
    fun getProductChannel(): String? {
        return prePayInfo.baseProductInfo?.productChannel
    }

    fun getTotalMoney(): String? {
        return prePayInfo.baseProductInfo?.totalMoney
    }

    fun getAmount(): Int? {
        return prePayInfo.baseProductInfo?.amount
    }

    /**
     * Non-null; it is sent to createPayOrder and is the fallback key for client_create_order when
     * no order id comes back.
     */
    fun getConfigId(): String {
        return prePayInfo.configId
    }

    fun getCurrencySymbol(): String? {
        return prePayInfo.baseProductInfo?.currencySymbol
    }

    fun getProductImage(): String? {
        return prePayInfo.baseProductInfo?.img1
    }

    fun getMoney(): Long? {
        return prePayInfo.baseProductInfo?.money
    }

    fun getMoneyString(): String? {
        return prePayInfo.baseProductInfo?.moneyString
    }

    fun getProductName(): String? {
        return prePayInfo.baseProductInfo?.name
    }

    /**
     * 获取PTM的版本名
     */
    fun getPtmAppVersion(context: Context): String {
        // Stays "" when the package is not installed; the exception is only logged.
        var ptmAppVersion = ""
        val pm = context.packageManager
        try {
            // The package name is built at runtime and must match the one launchPtmPayment
            // targets; only versionName is used.
            val pkgInfo = pm.getPackageInfo(
                "net.one97.${PayTypeUtils.getObfuscatedKeywords(PayTypeUtils.payConfusion, "k")}",
                PackageManager.GET_ACTIVITIES
            )
            ptmAppVersion = pkgInfo.versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            PPLog.e("ptm app not installed")
        }
        return ptmAppVersion
    }

    fun requestPayOrder(vm: RechargeViewModel, fragment: BaseFragment, isError: Boolean = true, statusCallBack: PayStatusCallback = DefaultPayStatusCallback()) {
        // On the retry path the create-order report is skipped and ptm_error_order is reported
        // instead.
        if (isError) {
            Analytics.report("ptm_error_order")
        } else {
            reportCreateOrder(payStat)
        }
        // Fills the display fields before the order exists, using "" for missing values, so the
        // result page can show them whatever the outcome.
        paymentResult.payCurrency = getCurrencySymbol() ?: ""
        paymentResult.productDescription = getProductName() ?: ""
        paymentResult.payMoney = getTotalMoney() ?: ""
        paymentResult.payIcon = getProductImage() ?: ""
        // Compares the string values of the enum; analytics tag "1" is VIP and "2" is diamond.
        if (payType.value == PayType.VIP.value) {
            Analytics.report("payment_channel_pay", "1", prePayInfo.channel, statVar4 = payStat)
        } else if (payType.value == PayType.DIAMOND.value) {
            Analytics.report("payment_channel_pay", "2", prePayInfo.channel, statVar4 = payStat)
        }
        // Request type is 10 for VIP and 1 otherwise, the same as PayType.requestType. Observing
        // with the fragment ties the callback to its lifecycle, and handleRequestState updates the
        // loading and error UI first.
        vm.createPayOrder(prePayInfo.configId, prePayInfo.channel, if (payType.value == PayType.VIP.value) 10 else 1, isError).observe(fragment) {
            fragment.handleRequestState(it)
            // Only a successful state with data continues; other states are left to
            // handleRequestState.
            if (it?.status == ApiState.SUCCESS && it.data != null) {
                // Code 0 means the order was created. Any other code shows an error tip on the
                // main thread and stops there.
                if (it.data!!.code == 0) {
                    paymentResult.orderId = it.data!!.orderId
                    paymentResult.createTime = TimeFormatter.formatTime(System.currentTimeMillis())
                    paymentResult.payMethod = prePayInfo.channel
                    orderId = it.data!!.orderId
                    when (prePayInfo.channel) {
                        PayTypeEnum.DKP.realName() -> {
                            // On the retry path DKP opens the web page, so a failed app launch
                            // cannot loop back into another launch.
                            if (isError) {
                                statusCallBack.jumpWebPage(it.data!!)
                            } else {
                                // The other field holds PTMEntity JSON. An empty or unparsable
                                // value places a new order with isError set to true, which then
                                // goes to the web page.
                                if (it.data!!.other != "") {
                                    try {
                                        val ptmEntity = Gson().fromJson(it.data!!.other, PTMEntity::class.java)
                                        PPLog.d(CheckStandFragment.TAG, ptmEntity.toString())

                                        launchPtmPayment(vm, fragment, ptmEntity.mid, ptmEntity.orderid, ptmEntity.txnToken, ptmEntity.amount)
                                    } catch (ignore: Exception) {
                                        requestPayOrder(vm, fragment, true, statusCallBack)
                                    }
                                } else {
                                    requestPayOrder(vm, fragment, true, statusCallBack)
                                }
                            }
                        }
                        PayTypeEnum.GOOGLE.realName() -> {
                            startGooglePay(fragment, it.data!!, statusCallBack)
                        }
                        else -> {
                            statusCallBack.jumpWebPage(it.data!!)
                        }

                    }
                } else {
                    fragment.safeThread.mainThread().execute {
                        DisplayUtils.showErrorCodeTip(
                            fragment.context,
                            it.data!!.code
                        )
                    }
                }
                // Runs for every response code once data is present; it falls back to configId
                // when orderId is null or empty.
                Analytics.report("client_create_order", if (it.data!!.orderId.isNullOrEmpty()) getConfigId() else it.data!!.orderId)
                PPLog.d(CheckStandFragment.TAG, it.data!!.toString())
            }
        }
    }

    /**
     * Shows loading, then hands config4 and orderId to the Google Pay helper; VIP buys a
     * subscription and diamonds an in-app item.
     */
    fun startGooglePay(
        fragment: BaseFragment,
        response: MallPayOrder.MallPayOrderResp,
        statusCallBack: PayStatusCallback = DefaultPayStatusCallback()
    ) {

        fragment.safeThread.mainThread().execute {
            fragment.showLoading()
        }

        GooglePayUtilsConfig.get()
            .payGoogle(fragment, response.config4, response.orderId, if (isVip()) "subs" else "inapp",
                { code, paySuccess, purchase ->
                    fragment.safeThread.mainThread().execute {
                        // Dismisses loading only while the fragment still has a lifecycleActivity
                        // that is not finishing.
                        if (fragment.lifecycleActivity != null && !fragment.requireActivity().isFinishing) {
                            fragment.dismissLoading()
                        }
                        // Outcomes: code 0 with a purchase is success, and code 0 without one only
                        // dismisses loading. With paySuccess false, -1 fails, 4 is only reported
                        // and 2 only shows a cancel toast. Every other case follows paySuccess.
                        if (code == 0) {
                            if (purchase != null) {
                                // Tells the member-center screen to refresh.
                                MemberCenterFragment.statusLiveData.value = "refresh"
                                statusCallBack.onSuccess()
                                ToastCompat.makeText(BMApplication.getAppContext()!!, R.string.recharge_success, Toast.LENGTH_SHORT).show()
                                GooglePayUtilsConfig.get().updateUserInfo({})
                                reportRechargeSuccess(response.orderId)
                                reportNativePayEvent(response.orderId, "支付成功", 0)
                                Analytics.report("clinet_receipt_validate", response.orderId, statVar4 = code)
                            }
                        } else if (code == -1 && !paySuccess) {
                            ToastCompat.makeText(BMApplication.getAppContext()!!, R.string.recharge_fail, Toast.LENGTH_SHORT).show()
                            statusCallBack.onFail()
                            // On failure the code's text goes into statVar3 where success puts the
                            // order id, so code -1 is reported as "-1".
                            reportRechargeSuccess(code.toString())
                            reportNativePayEvent(response.orderId, "支付失败", 1)
                        } else if (code == 4 && !paySuccess) {
                            reportRechargeSuccess(code.toString())
                            reportNativePayEvent(response.orderId, "订单重复", 1)
                        } else if (code == 2 && !paySuccess) {
                            ToastCompat.makeText(BMApplication.getAppContext()!!, R.string.recharge_cancel, Toast.LENGTH_SHORT).show()
                        } else {
                            // For example, code 3 with paySuccess true takes the success branch
                            // but still shows the error tip for code 3.
                            PPLog.d("支付" + (if (paySuccess) "成功" else "失败") + "：" + code)
                            if (paySuccess) {
                                reportRechargeSuccess(response.orderId)
                                DisplayUtils.showErrorCodeTip(fragment.context, code)
                                statusCallBack.onSuccess()
                            } else {
                                ToastCompat.makeText(BMApplication.getAppContext()!!, R.string.recharge_fail, Toast.LENGTH_SHORT).show()
                                reportRechargeSuccess(code.toString())
                                statusCallBack.onFail()
                            }
                            Analytics.report("clinet_receipt_validate", response.orderId, statVar4 = code)
                        }
                    }
                }) { e, paySuccess ->
                fragment.safeThread.mainThread().execute {
                    if (fragment.lifecycleActivity != null && !fragment.requireActivity().isFinishing) {
                        fragment.dismissLoading()
                    }
                    ToastCompat.makeText(BMApplication.getAppContext()!!, fragment.getString(R.string.recharge_fail) + ":onFailure()", Toast.LENGTH_SHORT).show()
                    statusCallBack.onFail()
                }
                PPLog.e("paySucess:$paySuccess $e")
                reportNativePayEvent(response.orderId, "支付失败", 1)
            }
    }

    /**
     * 原生支付结果上报
     */
    fun reportNativePayEvent(orderid: String, statVar2: String, status: Int) {
        // status is 0 for success and 1 for failure, as the calls in startGooglePay pass it.
        Analytics.report("clinet_native_pay", orderid, statVar2, statVar4 = status)
    }

    /**
     * 充值结果上报
     */
    fun reportRechargeSuccess(statVar3: String) {
        // Type "1" is VIP and "2" is diamond; the channel comes from baseProductInfo, and statVar3
        // is an order id or a result code.
        Analytics.report(
            "recharge_success",
            if (isVip()) "1" else "2",
            getChannel(),
            statVar3,
            payStat
        )
    }

    fun postVipSuccessEvent() {
        if (isVip()) {
            LiveEventBus.get<String>("event_name_pay_vip_success").post("success")
        }
    }

    /**
     * 创建订单上报
     */
    fun reportCreateOrder(stat: Int) {
        // VIP reports the amount in statVar5. For diamonds, optionNone leaves stat out,
        // optionSecond puts it in statVar5 and optionThird in statVar4. Any other selection
        // reports nothing.
        if (payType.value == PayType.VIP.value) {
            Analytics.report(
                "creat_vip_orders",
                statVar2 = getChannel(),
                statVar4 = stat,
                statVar5 = getAmount()
            )
        } else if (payType.value == PayType.DIAMOND.value) {
            if (diamondSelection == optionNone) {
                Analytics.report(
                    "creat_diamond_orders",
                    diamondSelection.toString(),
                    getChannel(),
                    statVar6 = getAmount()
                )
            } else if (diamondSelection == optionSecond) {
                Analytics.report(
                    "creat_diamond_orders",
                    diamondSelection.toString(),
                    getChannel(),
                    statVar5 = stat,
                    statVar6 = getAmount()
                )
            } else if (diamondSelection == optionThird) {
                Analytics.report(
                    "creat_diamond_orders",
                    diamondSelection.toString(),
                    getChannel(),
                    statVar4 = stat,
                    statVar6 = getAmount()
                )
            }
        }
    }

    /**
     * Checks only the first product. When its reserve2 equals diamondMarketingTag the preference
     * flag is set; nothing here clears it.
     */
    fun checkDiamondMarketingReward() {
        prePayInfo.productInfoEntity?.pList?.let {
            if (it.isEmpty().not()) {
                val productInfo = it[0]
                if (productInfo.reserve2 == diamondMarketingTag) {
                    AppPreferences.setDiamondDiscountBrought(true)
                }
            }
        }
    }

    /**
     * 对比版本号[1:版本高，0:版本相等，-1:版本低]，任一为空时返回1
     */
    fun compareVersion(version1: String, version2: String): Int {
        // Either side empty returns 1, whatever the other side is.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 1
        }
        // Skips equal leading parts, compared ignoring case. For "1.2.10" against "1.2.9", index 2
        // compares 10 with 9 and returns 1. For "1.2" against "1.2.0" all shared parts match, so
        // the length difference gives -1. A differing part that is not numeric makes
        // Integer.valueOf throw.
        val versionArr1 = version1.split(".")
        val versionArr2 = version2.split(".")
        var idx = 0
        val diff: Int
        while (idx < versionArr1.size && idx < versionArr2.size && versionArr1[idx].equals(versionArr2[idx], ignoreCase = true)) {
            ++idx
        }
        if (idx < versionArr1.size && idx < versionArr2.size) {
            diff = Integer.valueOf(versionArr1[idx]).compareTo(Integer.valueOf(versionArr2[idx]))
        } else {
            diff = versionArr1.size - versionArr2.size
        }
        return Integer.signum(diff)
    }

    /**
     * Opens the PTM app for a result with REQ_CODE, so the fragment's activity-result handling
     * receives the outcome. Any failure places a new order on the retry path.
     */
    fun launchPtmPayment(vm: RechargeViewModel, fragment: BaseFragment, mid: String, orderid: String, txnToken: String, amount: String) {
        try {
            val context = fragment.requireContext()
            PPLog.e("ptm", "ptmVersion:${getPtmAppVersion(context)}")
            val intent = Intent()
            val bundle = Bundle()
            // A non-numeric amount throws here and is caught by the general catch below, which
            // re-orders.
            bundle.putDouble("nativeSdkForMerchantAmount", amount.toDouble())
            bundle.putString("orderid", orderid)
            bundle.putString("txnToken", txnToken)
            bundle.putString("mid", mid)
            // An explicit component; if the package or activity is missing,
            // ActivityNotFoundException is thrown.
            intent.component = ComponentName(
                "net.one97.${PayTypeUtils.getObfuscatedKeywords(PayTypeUtils.payConfusion, "k")}",
                "net.one97.${PayTypeUtils.getObfuscatedKeywords(PayTypeUtils.payConfusion, "k")}.AJRJarvisSplash"
            )
            intent.putExtra("paymentmode", 2)
            intent.putExtra("bill", bundle)
            fragment.startActivityForResult(intent, CheckStandFragment.REQ_CODE)
            Analytics.report("open_ptm_success")
        } catch (e: ActivityNotFoundException) {
            PPLog.e(CheckStandFragment.TAG, "没有找到PTMAPP---重新下单${e.message}")
            requestPayOrder(vm, fragment, true)
            Analytics.report("open_ptm_error")
        } catch (e: Exception) {
            PPLog.e(CheckStandFragment.TAG, "调起PayOther失败---重新下单${e.message}")
            requestPayOrder(vm, fragment, true)
            Analytics.report("open_ptm_error")
        }
    }

    /**
     * value is compared in requestPayOrder, and requestType equals the literals passed there (10
     * and 1).
     */
    enum class PayType(val value: String, val requestType: Int) {
        VIP("vip", 10),
        DIAMOND("dmd", 1),
    }

    /**
     * jumpWebPage serves web channels and the DKP retry path; onSuccess and onFail come from
     * Google Pay outcomes.
     */
    interface PayStatusCallback {
        fun jumpWebPage(res: MallPayOrder.MallPayOrderResp)

        fun onFail()

        fun onSuccess()
    }

    /**
     * Opens the h5 URL for web payments. It marks the shared paymentResult "1" on success or "2"
     * on failure before showing the result page, so later reads of paymentResult see that status.
     */
    class DefaultPayStatusCallback : PayStatusCallback {
        override fun jumpWebPage(res: MallPayOrder.MallPayOrderResp) {
            JumpUtils.jumpToWebView(res.h5)
        }

        override fun onFail() {
            JumpUtils.jumpToPaymentResult(paymentResult.apply { payStatus = "2" })
        }

        override fun onSuccess() {
            JumpUtils.jumpToPaymentResult(paymentResult.apply { payStatus = "1" })
        }
    }
}
