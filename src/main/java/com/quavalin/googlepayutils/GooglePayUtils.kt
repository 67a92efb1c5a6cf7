/*
 * Checks Google Play purchases against a mall server and remembers the ones it has accepted.
 * onAppStart asks the billing factory for current, subscription and history purchases, and each
 * result goes to validateOrder. validateOrder drops purchases from another package, purchases
 * already saved, purchases older than five days and purchases with no order id, then sends the
 * rest in one batch request. mallPayValidate posts protobuf bodies with the injected OkHttp
 * client; on success saveOrderEntity clears the pending local order and stores a ValidateEntity,
 * which later runs of validateOrder use to skip that purchase. Failures go through checkTime,
 * which retries with a falling counter and finally schedules a fresh onAppStart on the shared
 * handler.
 */
package com.quavalin.googlepayutils

import android.annotation.SuppressLint
import android.content.Context
import com.belderia.pepper.proto.MallPayBatchValidate
import com.belderia.pepper.proto.MallPayValidate
import com.android.billingclient.api.Purchase
import com.dorrivo.log.PPLog
import com.quavalin.googlepayutils.vo.BatchValidateEntity
import com.quavalin.googlepayutils.vo.ValidateEntity
import com.quavalin.ppgooglepay.GooglePayAction
import com.quavalin.ppgooglepay.GooglePayFactory
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object GooglePayUtils {

    fun initGooglePay(context: Context?) {
        if (context == null) return
        // Only the support flag is used from init; the query callbacks are left empty here, so
        // purchases are validated only through onAppStart.
        GooglePayFactory.getInstance().init(context, object : GooglePayAction.InitListener {
            override fun initResult(supported: Boolean) {
                // The flag is written to the shared config singleton, not kept in this object.
                GooglePayUtilsConfig.get().supportGoogle = supported
            }

            override fun querySubs(purchases: Purchase.PurchasesResult?) {
            }

            override fun queryHistoryPurchase(purchases: Purchase.PurchasesResult?) {
            }

            override fun queryPurchase(purchases: Purchase.PurchasesResult?) {
            }
        })
    }

    @SuppressLint("CheckResult")
    fun onAppStart(context: Context) {
        // All three query results end in validateOrder, so one app start can send up to three
        // separate batch requests.
        GooglePayFactory.getInstance().onAppStartQuery(context, object : GooglePayAction.InitListener {
            override fun querySubs(purchases: Purchase.PurchasesResult?) {
                purchases?.let {
                    it.purchasesList?.forEach { purchase ->
                        PPLog.d("---querySubs purchaseState:${purchase.purchaseState} developerPayload:${purchase.developerPayload} originalJson:${purchase.originalJson} signature:${purchase.signature}")
                    }
                }
                // Subscriptions go through the normal path, so a purchase with an empty orderId is
                // not skipped for that reason.
                validateOrder(purchases)
            }

            override fun queryHistoryPurchase(purchases: Purchase.PurchasesResult?) {
                purchases?.let {
                    it.purchasesList?.forEach { purchase ->
                        PPLog.d("---queryHistoryPurchase developerPayload:${purchase.developerPayload} purchaseState:${purchase.purchaseState} originalJson:${purchase.originalJson} signature:${purchase.signature}")
                    }
                }
                // History results are validated with isHistory set, which drops any entry whose
                // orderId is null or empty.
                validateOrder(purchases, true)
            }

            override fun queryPurchase(purchases: Purchase.PurchasesResult?) {
                // Validation is launched before the logging, but it runs in its own coroutine, so
                // the order of log lines is not fixed.
                validateOrder(purchases)
                purchases?.let {
                    it.purchasesList?.forEach { purchase ->
                        PPLog.d("---queryPurchase purchaseState:${purchase.purchaseState} developerPayload:${purchase.developerPayload} originalJson:${purchase.originalJson} signature:${purchase.signature}")
                    }
                }
            }

            override fun initResult(supported: Boolean) {
            }
        })
    }

    /**
     * oldOrderId is empty by default; when it is given, payload-less purchases are matched through
     * PayUtils.findeExcludeOrder instead of PayUtils.getOrderId.
     */
    @SuppressLint("CheckResult")
    fun validateOrder(historyList: Purchase.PurchasesResult?, isHistory: Boolean = false, oldOrderId:String ="") {
        // The work runs in a GlobalScope coroutine, and any exception inside it is caught and
        // logged by the catch below. An empty skus list is one such case: it aborts the whole
        // batch, and purchases that were already collected are not sent.
        GlobalScope.launch {
            try {
                historyList?.purchasesList?.let {
                    // A null or empty purchase list ends the coroutine without a request.
                    if (it.isNullOrEmpty()) return@launch
                    val validateList = arrayListOf<BatchValidateEntity>()
                    // If no interface or DAO is provided, orderIds is null, hasValidate stays
                    // null, and no purchase is skipped as already validated.
                    val orderIds =
                        GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerDao()?.validateEntitys
                    PPLog.d("---validateOrder 本地校验订单数量:${orderIds?.size} 谷歌订单数量:${historyList.purchasesList?.size}")
                    it.forEach { purchase ->
                        if (isHistory && purchase.orderId.isNullOrEmpty()) {
                            PPLog.d("---validateOrder 历史数据 orderId 为空")
                            return@forEach
                        }
                        // When providerPackageName() is unavailable, the comparison is against
                        // null, so every purchase is skipped here.
                        if (purchase.packageName != GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerPackageName()) {
                            PPLog.d("---validateOrder app包名不匹配")
                            return@forEach
                        }
                        // A purchase counts as done when its Google orderId equals the orderId of
                        // a saved ValidateEntity, which is the value saveOrderEntity stores as
                        // transactionId.
                        val hasValidate = orderIds?.any { validateEntity ->
                            validateEntity.orderId == purchase.orderId
                        }
                        if (hasValidate == true) {
                            PPLog.d("---validateOrder 订单已校验 orderId:${purchase.orderId}")
                            return@forEach
                        }

                        // only purchases from the last 5 days, at most a handful per batch
                        if (System.currentTimeMillis() - purchase.purchaseTime > 5 * 24 * 3600 * 1000) {
                            PPLog.d("---validateOrder 超过时间或大于数量")
                            return@forEach
                        }
                        // The size is checked before adding, so the list keeps growing until it
                        // already holds six entries.
                        if (validateList.size > 5) {
                            PPLog.d("---validateOrder 超过时间或大于数量")
                            return@forEach
                        }
                        // without a usable payload the server order id is looked up locally by sku
                        var orderId = ""
                        // A payload starting with "GPA" is treated like a missing one, and the
                        // server order id is looked up by the first sku.
                        if (purchase.developerPayload.isNullOrEmpty() || purchase.developerPayload.startsWith("GPA")) {
                            if(oldOrderId.isNotEmpty()){
                                orderId = PayUtils.findeExcludeOrder(purchase.skus[0],oldOrderId)
                            }else{
                                orderId = PayUtils.getOrderId(purchase.skus[0])
                            }
                        } else {
                            orderId = purchase.developerPayload
                        }
                        if (orderId.isNullOrEmpty()) {
                            PPLog.d("---validateOrder 找不到订单号")
                            return@forEach
                        }
                        // The receipt sent to the server is a JSON object holding the raw purchase
                        // JSON and its signature, for example
                        // {"purchase_data":"…","data_signature":"…"}.
                        val googlePayJsonData = JsonObject()
                        googlePayJsonData.addProperty("purchase_data", purchase.originalJson)
                        googlePayJsonData.addProperty("data_signature", purchase.signature)

                        BatchValidateEntity().run {
                            sku = purchase.skus[0]
                            this.orderId = orderId
                            this.receipt = googlePayJsonData.toString()
                            // The Google orderId travels as transactionId, and the response
                            // entries are matched back to the purchase by this value.
                            this.transactionId = purchase.orderId
                            validateList.add(this)
                        }
                    }
                    PPLog.d("----需要校验订单数量 validateList${validateList.size}")
                    if (validateList.size > 0) {
                        mallPayValidate(validateList)
                    }
                }
            } catch (e: Exception) {
                PPLog.e(e.message)
            }
        }
    }


    /**
     * deadCount starts at 5, and checkTime lowers it by one for each retry. Calls therefore go 5,
     * 4, 3, 2, 1, and after the fifth failed attempt the delayed re-query in checkTime takes over.
     */
    @SuppressLint("CheckResult")
    fun mallPayValidate(list: List<BatchValidateEntity>, deadCount: Int = 5) {
        val okhttpClient =
            GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerOkHttpClient() ?: return
        // The URL is the provider's base URL with the path appended directly, without adding a
        // separator.
        val request = Request.Builder()
            .url(
                "${GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerHttpUrl()}${"pepper-mall-rest/mall/pay/batch/validate"}"
            )
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"), MallPayBatchValidate.MallPayBatchValidateReq.newBuilder()
                        .addAllPayInfos(
                            list.map {
                                MallPayBatchValidate.PayInfo.newBuilder().setOrderId(it.orderId)
                                    .setReceipt(it.receipt).setTransactionId(it.transactionId).build()
                            }
                        ).build().toByteArray()
                )
            ).build()

        // Both the transport failure and the server failure paths retry the whole list, including
        // entries the server may already have accepted.
        okhttpClient.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                PPLog.d("---mallPayValidate-onFailure：订单校验失败$e")
                checkTime(deadCount) {
                    mallPayValidate(list, it)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val payValidateResp =
                        MallPayBatchValidate.MallPayBatchValidateResp.parseFrom(response.body()!!.bytes())
                    PPLog.d("----onResponse-code:${payValidateResp.code} msg:${payValidateResp.msg}")
                    if (payValidateResp.code != 0) {
                        checkTime(deadCount) {
                            mallPayValidate(list, it)
                        }
                    } else {
                        payValidateResp.infosList?.forEach {
                            PPLog.d("----infosList-status:${it.status} transactionId:${it.transactionId}")
                            // Every returned status except 4 is treated as accepted and saved;
                            // entries whose transactionId matches nothing in the list are ignored.
                            if (it.status != 4) {
                                list.firstOrNull { validateEntity ->
                                    it.transactionId == validateEntity.transactionId
                                }?.let { validateB ->
                                    saveOrderEntity(validateB.sku, validateB.transactionId,validateB.orderId)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    PPLog.d("----onResponse-Exception:$e")
                    checkTime(deadCount) {
                        mallPayValidate(list, it)
                    }
                }
            }
        })
    }

    /**
     * This call validates a single purchase. It passes isBind = true to checkTime, so once retries
     * run out it stops quietly and schedules no re-query.
     */
    @SuppressLint("CheckResult")
    fun mallPayValidate(
        sku: String,
        orderId: String,
        receipt: String,
        translateId: String,
        deadCount: Int = 5
    ) {
        val okhttpClient =
            GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerOkHttpClient() ?: return
        val request = Request.Builder()
            .url(
                "${GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerHttpUrl()}${"/pepper-mall-rest/mall/pay/validate"}"
            )
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"), MallPayValidate.MallPayValidateReq.newBuilder()
                        .setOrderId(orderId).setReceipt(receipt)
                        .setTransactionId(translateId).build().toByteArray()
                )
            ).build()

        okhttpClient.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                PPLog.d("---mallPayValidate-onFailure $deadCount：订单校验失败$e")
                checkTime(deadCount, true) {
                    mallPayValidate(sku, orderId, receipt, translateId, it)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val payValidateResp =
                        MallPayValidate.MallPayValidateResp.parseFrom(response.body()!!.bytes())
                    PPLog.d("----订单校验结果:$deadCount onResponse-code:${payValidateResp.code} msg:${payValidateResp.msg}")
                    if (payValidateResp.code != 0) {
                        // Code 2012 is neither retried nor saved, so the purchase stays unsaved
                        // and can be sent again by a later validateOrder.
                        if (payValidateResp.code != 2012) {
                            checkTime(deadCount, true) {
                                mallPayValidate(sku, orderId, receipt, translateId, it)
                            }
                        }
                    } else {
                        // The argument order is deliberate: translateId is stored as the
                        // ValidateEntity orderId, and the server orderId is stored as
                        // developerPayload.
                        saveOrderEntity(sku, translateId, orderId)
                    }
                } catch (e: Exception) {
                    PPLog.d("----onResponse-Exception $deadCount:$e")
                    checkTime(deadCount, true) {
                        mallPayValidate(sku, orderId, receipt, translateId, it)
                    }
                }
            }
        })
    }

    /**
     * The pending local order is removed by sku and server order id before the validated entry is
     * saved. A missing user uid is stored as 0L, and the save runs in a GlobalScope coroutine.
     */
    fun saveOrderEntity(sku: String, orderId: String, developerPayload: String) {
        GlobalScope.launch {
            PPLog.d("-----保存校验成功订单 orderId:$orderId developerPayload:$developerPayload ")
            PayUtils.removeOrder(sku, developerPayload)
            GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerDao()
                ?.saveValidateEntity(
                    ValidateEntity(
                        orderId,
                        GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerUserUid() ?: 0L,
                        developerPayload,
                        System.currentTimeMillis()
                    )
                )
        }
    }

    /**
     * Retries while attempts are left; once they run out (and [isBind] is false) schedules a
     * delayed re-query of the purchases, at most once a minute and with a growing delay.
     */
    fun checkTime(deadCount: Int, isBind: Boolean = false, onRuslt: (Int) -> Unit) {
        try {
            // With deadCount 5 the callback gets 4. Only when deadCount is 1 or less does control
            // fall through to the bind check and the delayed re-query.
            if (deadCount - 1 > 0) {
                onRuslt(deadCount - 1)
                return
            } else if (isBind) {
                return
            }
            // The re-query is considered at most once per minute, measured from the last time one
            // was scheduled.
            if (System.currentTimeMillis() - GooglePayUtilsConfig.get().checkLongTime > 1 * 60 * 1000) {
                // The multiplier grows on every pass, even when no task is posted. For example,
                // starting from 1 it becomes 3, 9 and 27, and the delays are 3, 9 and 27 minutes;
                // at 81 nothing more is posted, and nothing in this object lowers it again.
                GooglePayUtilsConfig.get().checkTime = GooglePayUtilsConfig.get().checkTime * 3
                if (GooglePayUtilsConfig.get().checkTime < 30) {
                    PPLog.d("-----校验失败，延迟继续执行订单查询校验 checkTime:${GooglePayUtilsConfig.get().checkTime} ")
                    GooglePayUtilsConfig.get().checkLongTime = System.currentTimeMillis()
                    GooglePayUtilsConfig.get().payHandler.postDelayed(
                        Runnable {
                            try {
                                PPLog.d("-----校验失败，延迟继续执行订单查询校验 postDelayed ")
                                // The re-query needs the context stored in the config. If it is
                                // null, the !! throws and the error is only logged.
                                onAppStart(GooglePayUtilsConfig.get().bmContext!!)
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                            }
                        },
                        GooglePayUtilsConfig.get().checkTime * 60 * 1000L
                    )
                }
            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    /**
     * Forwards to the factory's onActivityDestroy, without clearing any state kept in the config.
     */
    fun stop() {
        GooglePayFactory.getInstance().onActivityDestroy()
    }
}
