/*
 * Runs in-app purchases through the Google billing wrapper and confirms each purchase with the
 * backend, using protobuf POSTs sent through the OkHttp client and base URL that
 * GooglePayUtilsConfig provides. payOrderModel maps a server order onto payGoogle, which records
 * the order id as pending in SharedPreferences, starts the purchase, and on a matched purchase
 * builds a receipt and hands it to validatePay for server checking. Pending orders are kept as a
 * JSON array per SKU in the "googleval" preferences under the key "sku" plus the SKU, which the
 * order helpers at the end read and edit. updateUserInfo separately refreshes the user profile,
 * polling again while the profile is not yet VIP.
 */
package com.quavalin.googlepayutils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.belderia.pepper.proto.MallPayOrder
import com.belderia.pepper.proto.MallPayValidate
import com.belderia.pepper.proto.UserProfileGet
import com.android.billingclient.api.Purchase
import com.dorrivo.log.PPLog
import com.quavalin.pay.PayResultCallback
import com.quavalin.pay.model.BasePayRequestEntity
import com.quavalin.pay.model.BasePayResponseEntity
import com.quavalin.ppgooglepay.GooglePayFactory
import com.quavalin.ppgooglepay.model.GooglePayRequestEntity
import com.quavalin.ppgooglepay.model.GooglePayResponseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Stateless singleton; all shared state lives in GooglePayUtilsConfig and the "googleval"
 * preferences.
 */
object PayUtils {

    const val TAG = "GooglePayUtils"


    /**
     * Each retry is a fresh call with time + 1 and no delay, so a request can be sent up to six
     * times (time 0 through 5) before a callback reports failure. The Boolean passed to both
     * callbacks is always true here.
     */
    private fun validatePay(
        sku: String,
        orderId: String,
        receipt: String,
        translateId: String,
        onSuccess: (Int, Boolean, MallPayValidate.MallPayValidateResp?) -> Unit,
        onFailure: (Exception, Boolean) -> Unit,
        time: Int = 0
    ) {
        PPLog.d(
            TAG,
            "向服务器二次验证 orderId:$orderId translateId:$translateId receipt:$receipt"
        )
        // With no provider interface or client the method returns without calling either callback.
        val client = GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerOkHttpClient() ?: return
        // Only orderId and receipt go to the server; translateId is used only for logging and for
        // saving the order after a code 0 result.
        val request = Request.Builder().url(
            StringBuilder().append(GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerHttpUrl())
                .append("pepper-mall-rest/mall/pay/validate").toString()
        ).post(
            RequestBody.create(
                MediaType.parse("application/x-protobuf"),
                MallPayValidate.MallPayValidateReq.newBuilder().setOrderId(orderId)
                    .setReceipt(receipt).build().toByteArray()
            )
        ).build()
        // OkHttp runs these callbacks on its own worker thread, so onSuccess and onFailure are not
        // on the main thread.
        client.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network errors retry while time < 5; at time 5 the IOException goes to
                // onFailure.
                if (time < 5) {
                    validatePay(sku, orderId, receipt, translateId, onSuccess, onFailure, time + 1)
                } else {
                    onFailure.invoke(e, true)
                }

                PPLog.e(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        val result =
                            MallPayValidate.MallPayValidateResp.parseFrom(response.body()!!.bytes())
                        // Only code 0 saves the order entity, and this happens after onSuccess has
                        // returned.
                        when (result.code) {
                            0 -> {
                                PPLog.d(TAG, "SC_SUCCESS_VALUE")
                                onSuccess.invoke(result.code, true, result)
                                //支付成功的情况下保存订单信息
                                GooglePayUtils.saveOrderEntity(sku, translateId, orderId)
                            }
                            // This code, logged as MALL_REPEAT_VALIDATE_VALUE, is reported to
                            // onSuccess as 0 but does not save the order entity.
                            2012 -> {
                                PPLog.d(TAG, "MALL_REPEAT_VALIDATE_VALUE")
                                onSuccess.invoke(0, true, result)
                            }
                            else -> {
                                PPLog.d(TAG, "onResponse 进到else 当前time为:$time")
                                // Any other code retries. Once retries run out it still goes to
                                // onSuccess with the raw code, so callers must check the code
                                // rather than treat onSuccess as success.
                                if (time < 5) {
                                    validatePay(
                                        sku,
                                        orderId,
                                        receipt,
                                        translateId,
                                        onSuccess,
                                        onFailure,
                                        time + 1
                                    )
                                } else {
                                    onSuccess.invoke(result.code, true, result)
                                }
                                PPLog.e(
                                    TAG,
                                    "--validatePay.code != SC_SUCCESS_VALUE:${result.code} time:$time"
                                )
                            }
                        }
                        PPLog.d(TAG, "google回调成功 :$result")
                    } else {
                        // Non-2xx HTTP responses follow the same retry count; only this exhausted
                        // branch resets the config time before reporting failure.
                        if (time < 5) {
                            validatePay(
                                sku,
                                orderId,
                                receipt,
                                translateId,
                                onSuccess,
                                onFailure,
                                time + 1
                            )
                        } else {
                            GooglePayUtilsConfig.get().resetTime()
                            onFailure.invoke(Exception("--validatePay.response fail:${response.code()}"), true)
                        }
                        PPLog.e(TAG, "--validatePay.response fail:${response.code()}")
                    }
                } catch (e: Exception) {
                    // A parse error or a null body lands here and is retried like a network
                    // failure.
                    if (time < 5) {
                        validatePay(sku, orderId, receipt, translateId, onSuccess, onFailure, time + 1)
                    } else {
                        onFailure.invoke(e, true)
                    }
                    PPLog.e(e.toString())
                }
            }
        })
    }

    /**
     * 发起google pay支付
     */
    fun payGoogle(
        fragment: Fragment, uid: String, payload: String,
        itemType: String, onSuccess: (Int, Boolean, MallPayValidate.MallPayValidateResp?) -> Unit,
        onFailure: (Exception, Boolean) -> Unit
    ) {
        // The SKU travels as uid on the billing request, while accountId and developerId come from
        // the provider interface and stay null without it.
        val googlePayBaseRequestEntity = GooglePayRequestEntity<Any>()
        googlePayBaseRequestEntity.activity = fragment.lifecycleActivity
        googlePayBaseRequestEntity.uid = uid
        googlePayBaseRequestEntity.payload = payload
        googlePayBaseRequestEntity.itemType = itemType
        googlePayBaseRequestEntity.accountId = GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerUserUid()?.toString()
        googlePayBaseRequestEntity.developerId =
            GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerDeviceId()
        val basePayRequestEntity = BasePayRequestEntity<Any>()
        basePayRequestEntity.requestPayEntity = googlePayBaseRequestEntity
        basePayRequestEntity.payType = "GOOGLEPAY"
        basePayRequestEntity.activity = fragment.lifecycleActivity
        // Debug mode is switched on for every purchase.
        GooglePayFactory.setDebug(true)
        // The payload, which is the server order id, is stored as pending for this SKU before
        // billing starts, so the order helpers below can find it later.
        updateOrderList(uid, payload)
        GooglePayFactory.getInstance().pay(basePayRequestEntity, object : PayResultCallback<BasePayResponseEntity<*>> {
            override fun currentStatus(payResponseEntity: BasePayResponseEntity<*>) {
                PPLog.d(TAG, "----GooglePayFactory statusCode:${payResponseEntity.statusCode}")
                // statusCode 1 is logged as PAYSUCESS and 4 as OWNED. Cases 1, 3 and 4 leave the
                // pending entry stored; 2 and every unlisted code remove it.
                when (payResponseEntity.statusCode) {
                    1 -> {
                        try {
                            val payResult: Purchase.PurchasesResult =
                                (payResponseEntity as GooglePayResponseEntity).result

                            val dataObject = JSONObject()
                            // A purchase is chosen only if its first SKU equals the requested SKU;
                            // other purchases in the result are ignored.
                            var purchase: Purchase? = payResult.purchasesList?.firstOrNull {
                                it.skus.firstOrNull() == uid
                            }
                            // With no match, validateOrder checks the whole result instead, the
                            // config time is reset, and the caller gets onFailure.
                            if (purchase == null) {
                                GooglePayUtils.validateOrder(payResult)//找不到订单时校验订单
                                GooglePayUtilsConfig.get().resetTime()
                                PPLog.d(TAG, "----GooglePayFactory PAYSUCESS 服务订单和本地订单不一致，无法支付")
                                onFailure.invoke(Exception("GooglePay支付失败,找不到订单"), true)
                                return // 没找到订单 阻止下面的逻辑执行
                            }
                            // The receipt is a JSON object {"purchase_data": originalJson,
                            // "data_signature": signature}, sent to the server as a string.
                            dataObject.put("purchase_data", purchase!!.originalJson)
                            dataObject.put("data_signature", purchase!!.signature)

                            PPLog.d(
                                TAG,
                                "----GooglePayFactory PAYSUCESS 开始校验 orderId:${purchase!!.orderId} "
                            )
                            val receipt = dataObject.toString()
                            val translateId = purchase!!.orderId
                            // Arguments map as sku = requested SKU, orderId = payload and
                            // translateId = the billing order id.
                            validatePay(
                                uid,
                                payload,
                                receipt,
                                translateId,
                                onSuccess,
                                onFailure
                            )//向服务器二次验证
                        } catch (e: Exception) {
                            onFailure.invoke(Exception("--GooglePay支付成功,解析失败"), true)
                            PPLog.e(TAG, "GooglePay支付成功,解析失败")
                            PPLog.e(TAG, e.toString())
                        }
                    }

                    // Reported through onSuccess with the billing status code, false and no server
                    // response, so callers must separate this from a validated result.
                    2 -> {
                        removeOrder(uid, payload)//移除缓存的订单
                        onSuccess.invoke(payResponseEntity.statusCode, false, null)
                    }
                    3 -> {
                        //该状态无需处理
                    }
                    // Neither callback fires in this case; the result goes to validateOrder with
                    // false and the current payload.
                    4 -> {
                        try {
                            PPLog.d(TAG, "----GooglePayFactory OWNED 已经拥有")
                            val payResult =
                                (payResponseEntity as GooglePayResponseEntity).result
                            payResult?.purchasesList?.forEach {
                                PPLog.d(
                                    "---queryHistoryPurchase developerPayload:${it.developerPayload}" +
                                            " purchaseState:${it.purchaseState} originalJson:${it.originalJson}" +
                                            " signature:${it.signature}"
                                )
                            }
                            GooglePayUtils.validateOrder(payResult, false, payload)
                        } catch (e: Exception) {
                            PPLog.e(TAG, e.toString())
                        }
                    }
                    else -> {
                        // Same reporting as case 2, with the raw status code passed to onSuccess.
                        removeOrder(uid, payload)//移除缓存的订单
                        onSuccess.invoke(payResponseEntity.statusCode, false, null)
                    }
                }
            }
        })
    }

    fun payOrderModel(
        fragment: Fragment, model: MallPayOrder.MallPayOrderResp,
        channel: String,
        purpose: Int,
        onSuccess: (Int, Boolean, MallPayValidate.MallPayValidateResp?) -> Unit,
        onFailure: (Exception, Boolean) -> Unit
    ) {
        // Only the "IAB" channel is handled; for any other channel neither callback is invoked.
        // purpose 10 selects "subs" and any other value "inapp".
        when (channel) {
            "IAB" -> {
                payGoogle(
                    fragment,
                    model.iab,
                    model.orderId,
                    if (purpose == 10) "subs" else "inapp",
                    onSuccess, onFailure
                )
            }
        }
    }

    /**
     * onSuccess fires at most once, from the first call (time 0), whatever the outcome; later
     * polls only save the profile.
     */
    fun updateUserInfo(
        onSuccess: () -> Unit,
        purpose: Int? = 10,
        time: Int = 0
    ) {
        // vuid falls back to 0 when no user uid is available.
        val client = GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerOkHttpClient() ?: return
        val request = Request.Builder().url(
            StringBuilder().append(GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerHttpUrl())
                .append("user-web/user/profile/get").toString()
        ).post(
            RequestBody.create(
                MediaType.parse("application/x-protobuf"),
                UserProfileGet.UserProfileGetReq.newBuilder()
                    .setVuid(GooglePayUtilsConfig.get().googlepayUtilsInterface?.providerUserUid() ?: 0)
                    .build().toByteArray()
            )
        ).build()
        client.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Only the first attempt reports a network failure, through onSuccess; a failed
                // poll ends polling without a callback.
                if (time == 0) {
                    onSuccess.invoke()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = UserProfileGet.UserProfileGetRes.parseFrom(response.body()!!.bytes())
                    // While vip is 0 and purpose is 10, polling goes on with delays of (time + 1)
                    // × 500 ms: 500, 1000, 1500, 2000 and 2500 ms, about 7.5 s in total over five
                    // extra requests.
                    if (result.profile.vip == 0 && time < 5) {
                        if (purpose != null && purpose == 10) {
                            val delay = (time + 1) * 500L
                            PPLog.d(TAG, "------updateUserInfo 重新请求用户信息 delay:$delay")
                            GooglePayUtilsConfig.get().payHandler.postDelayed(object : Runnable {
                                override fun run() {
                                    PPLog.d(
                                        TAG,
                                        "------updateUserInfo postDelayed count:${time + 1} "
                                    )
                                    updateUserInfo(onSuccess, purpose, time + 1)
                                }
                            }, delay)
                        }
                    }
                    // The profile is saved on every parsed response, including non-VIP ones that
                    // trigger another poll.
                    GooglePayUtilsConfig.get().googlepayUtilsInterface?.saveUserProfile(result.profile)
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                }
                // Runs after the poll is scheduled and even when parsing failed, so the first
                // caller always gets onSuccess once a response arrives.
                if (time == 0) {
                    onSuccess.invoke()
                }
            }
        })
    }


    //保存订单号，这里保存多条
    private fun updateOrderList(sku: String, orderInfo: String) {
        try {
            PPLog.d(TAG, "----updateOrderList 保存订单号 sku:$sku orderInfo:$orderInfo")
            // A missing key and an empty string both start a new array.
            val itemStr = getSharedPreferences("googleval").getString("sku$sku", "")
            var jsonArray: JsonArray
            if (TextUtils.isEmpty(itemStr)) {
                jsonArray = JsonArray()
            } else {
                jsonArray = JsonParser.parseString(itemStr).asJsonArray
                // Trims from the front down to 10 entries, and the new entry is added after that,
                // so up to 11 can be stored; 13 stored entries become 10 and then 11.
                while (jsonArray.size() > 10) {//保留10个
                    jsonArray.remove(0)
                }
            }

            // Iterates over a copy (toList) so entries can be removed from jsonArray during the
            // loop. 432000000 ms is five days, as the comment says.
            for (item in jsonArray.toList()) {
                val currentTime = System.currentTimeMillis()
                val time = item.asJsonObject.get("time").asLong
                if (currentTime - time > 432000000L) {//过滤掉5天前的订单
                    val remove = jsonArray.remove(item)
                    PPLog.d(TAG, "updateOrderList 删除 value:$item remove:$remove")
                }
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("orderId", orderInfo)
            jsonObject.addProperty("time", System.currentTimeMillis())
            // JsonObject equality compares both orderId and time, and time is the current millis,
            // so an earlier entry with the same orderId is not equal and the new one is still
            // added.
            if (!jsonArray.contains(jsonObject)) {
                jsonArray.add(jsonObject)
            }

            // Any parse error, such as an entry without "time", is caught and logged, and nothing
            // is written.
            getSharedPreferences("googleval").edit().putString("sku$sku", jsonArray.toString()).apply()
        } catch (e: Exception) {
            PPLog.d(e)
        }
    }

    /**
     * Returns the orderId of the last entry whose id differs from orderId, or "" if none does; for
     * stored [A, B, C] and orderId C it returns B.
     */
    fun findeExcludeOrder(sku: String, orderId: String): String {
        var result = ""
        try {
            val itemStr = getSharedPreferences("googleval").getString("sku$sku", "")
            if (TextUtils.isEmpty(itemStr)) return ""

            val jsonArray = JsonParser.parseString(itemStr).asJsonArray

            // An entry without "orderId" throws, and the exception path returns whatever result
            // held by then.
            for (item in jsonArray) {
                val id = item.asJsonObject.get("orderId").asString
                if (id != orderId) {//除了当前orderId之外，还有其他的订单
                    result = item.asJsonObject.get("orderId").asString
                }
            }
        } catch (e: Exception) {
            PPLog.d(e)
        }
        return result
    }

    /**
     * Returns the newest pending orderId for the SKU, since entries are appended. An empty array
     * "[]" makes get(-1) throw, which is caught, and "" is returned.
     */
    fun getOrderId(sku: String): String {
        try {
            val itemStr = getSharedPreferences("googleval").getString("sku$sku", "")
            if (TextUtils.isEmpty(itemStr)) return ""

            val jsonArray = JsonParser.parseString(itemStr).asJsonArray
            val get = jsonArray.get(jsonArray.size() - 1)//获取最后一条待支付订单号
            val asJsonObject = get.asJsonObject
            PPLog.d(TAG, "----getOrderId 获取订单号 sku:$sku item:$asJsonObject")
            return asJsonObject.get("orderId").asString
        } catch (e: Exception) {
            PPLog.d(e)
        }
        return ""
    }

    /**
     * Removes at most one entry, the last one that matches in iteration order; other entries with
     * the same orderId stay. The array is written back even when nothing matched.
     */
    fun removeOrder(sku: String, orderId: String) {
        try {
            val itemStr = getSharedPreferences("googleval").getString("sku$sku", "")
            if (TextUtils.isEmpty(itemStr)) return

            PPLog.d(TAG, "removeOrder start orderId:$orderId item:$itemStr ")

            var jsonArray = JsonParser.parseString(itemStr).asJsonArray
            var removeItem: JsonElement? = null//必须这么写，不允许在遍历过程中删除
            // The match is only remembered during iteration and removed after the loop, so the
            // array is not changed while it is being iterated.
            for (item in jsonArray) {
                val id = item.asJsonObject.get("orderId").asString
                if (id == orderId) {
                    removeItem = item
                }
            }
            if (removeItem != null) {
                jsonArray.remove(removeItem)
            }

            PPLog.d(TAG, "removeOrder end:$jsonArray")
            getSharedPreferences("googleval").edit().putString("sku$sku", jsonArray.toString()).apply()
        } catch (e: Exception) {
            PPLog.d(e)
        }
    }

    /**
     * Throws a NullPointerException if bmContext in GooglePayUtilsConfig has not been set; all the
     * order helpers go through this method.
     */
    fun getSharedPreferences(name: String): SharedPreferences {
        return GooglePayUtilsConfig.get().bmContext!!.getSharedPreferences(
            name,
            Context.MODE_MULTI_PROCESS
        )
    }
}
