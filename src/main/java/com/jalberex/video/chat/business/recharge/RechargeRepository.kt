/*
 * Loads, sorts and caches the purchasable product lists for each pay type, and wraps the order,
 * recharge-config and payment-validation calls as LiveData. The cached lists are kept in
 * PayManager.productListCache, and their load times in lastLoadTimes, both keyed by the pay type
 * value. fetchPayInfoByType writes both stores, under a lock on PayManager and on lastLoadTimes,
 * and getPayInfoByType reads them under the same locks. getPayInfoByType returns whatever is
 * cached and calls its callback when a reload is due, so the caller decides how fetchPayInfoByType
 * gets run.
 */
package com.jalberex.video.chat.business.recharge

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallPayConfigOuterClass.MallPayConfigReq
import com.belderia.pepper.proto.MallPayOrder.MallPayOrderReq
import com.belderia.pepper.proto.MallPayOrder.MallPayOrderResp
import com.belderia.pepper.proto.MallPayValidate.MallPayValidateReq
import com.belderia.pepper.proto.MallPayValidate.MallPayValidateResp
import com.belderia.pepper.proto.MallRechargeConfig.MallRechargeConfigReq
import com.belderia.pepper.proto.MallRechargeConfig.MallRechargeConfigResp
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.api.map
import com.jalberex.video.chat.business.login.vo.LocationData
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.pay.vo.ProductRes
import com.jalberex.video.chat.common.UserConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.BuriedPointManager
import unnamed.LocationManager
import unnamed.PayService
import unnamed.Resource

/**
 * 充值相关仓库
 *
 */
@Singleton
class RechargeRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: PayService
) {
    /**
     * Sorts in descending order by the sort value of each product's first pList entry, because o2
     * is compared before o1. For example, sort 5 comes before sort 3. A product with a null or
     * empty pList throws here.
     */
    private inner class PriceSortComparator : Comparator<ProductInfoList> {
        override fun compare(o1: ProductInfoList, o2: ProductInfoList): Int
            = compareValues(o2.pList!![0].sort,o1.pList!![0].sort)
    }

    /**
     * 充值列表数据缓存一分钟
     */
    val lastLoadTimes = HashMap<String, Long>()
    /**
     * The cached list is returned at once, or a new empty list when nothing is cached.
     * memoryUpdate runs synchronously on the caller's thread when the list is empty or was loaded
     * more than 60000 ms ago. A type never loaded has a time of 0, so it always refreshes. With a
     * load at t=0, a call at 59 s only reports a preload hit, while a call at 61 s also invokes
     * memoryUpdate.
     */
    fun getPayInfoByType(type: PayManager.PayType, memoryUpdate: () -> Unit): MutableList<ProductInfoList> {
        val productList: MutableList<ProductInfoList> = synchronized(PayManager) { PayManager.productListCache?.get(type.value) } ?: mutableListOf()
        val currentTimes = System.currentTimeMillis()
        val lastLoadTime = synchronized(lastLoadTimes) { lastLoadTimes[type.value] } ?: 0L
        if ((currentTimes - lastLoadTime) > 60000
                || productList.isEmpty()) {
            memoryUpdate.invoke()
        } else {
            BuriedPointManager.report("payment_preload_success", type.value)
        }
        return productList
    }

    suspend fun fetchPayInfoByType(type: PayManager.PayType): ApiResult<MutableList<ProductInfoList>>
        = withContext(Dispatchers.IO) {
            val reqBuilder = MallPayConfigReq.newBuilder()
                .setConfigType(type.requestType)
                .setUid(UserConfig.getUidLong())
            // With no location yet, "Unknown" is sent. A location whose countryName is null sends
            // an empty string instead. The gpsCity value below follows the same rule with
            // locality.
            reqBuilder.gpsCountry = if (LocationManager.locationLiveData.value == null) {
                "Unknown"
            } else {
                (LocationManager.locationLiveData.value as LocationData?)?.countryName ?: ""
            }

            reqBuilder.gpsCity = if (LocationManager.locationLiveData.value == null) {
                "Unknown"
            } else {
                (LocationManager.locationLiveData.value as LocationData?)?.locality ?: ""
            }

            reqBuilder.scope = 0
            val req = reqBuilder.build()
            val response = defaultApiCall { service.payConfig(req) }
            // Converts a successful body into the ProductRes list; any other result passes through
            // map as it was.
            val apiResult = response.map { ProductRes(it).list }
            // A result that is not an ApiResponse leaves the cache and the timestamps untouched
            // and is returned as it stands. It is reported with payStat 2, while a successful
            // response is reported with payStat 1.
            if (apiResult is ApiResponse) {
                val list = apiResult.body
                val sortedList = list.sortedWith(PriceSortComparator()).toMutableList()
                // VIP只取前三个
                val result = if (type == PayManager.PayType.VIP) sortedList.take(3).toMutableList() else sortedList
                // The response body is refilled with the sorted, trimmed items, so the returned
                // result matches what is stored in the cache.
                apiResult.body.apply {
                    clear()
                    addAll(result)
                }
                // This throws if productListCache is null.
                synchronized(PayManager) { PayManager.productListCache!![type.value] = result }
                // An empty list gets no timestamp, but getPayInfoByType also treats an empty cache
                // as stale, so the next read asks for a reload either way.
                if (!apiResult.body.isNullOrEmpty()) {
                    synchronized(lastLoadTimes) { lastLoadTimes[type.value] = System.currentTimeMillis() }
                }
                // 埋点
                BuriedPointManager.report("payment_success",type.value,
                    payStat = 1)
            } else {
                // 埋点
                BuriedPointManager.report("payment_success", type.value,
                    payStat = 2)
            }
            apiResult
        }


    /**
     * 生成订单
     */
    fun fetchPayOrder(req: MallPayOrderReq): LiveData<Resource<MallPayOrderResp>> {
        // SNBResource takes the LiveData call from createCall and the body from processResponse
        // and exposes the outcome as result. fetchRechargeConfig and validatePay follow the same
        // pattern.
        return object : SNBResource<MallPayOrderResp, MallPayOrderResp>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallPayOrderResp>> = service.payOrder(req)

            override fun processResponse(response: ApiResponse<MallPayOrderResp>): MallPayOrderResp = response.body
        }.result
    }

    fun fetchRechargeConfig(req: MallRechargeConfigReq): LiveData<Resource<MallRechargeConfigResp>> {
        return object : SNBResource<MallRechargeConfigResp, MallRechargeConfigResp>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallRechargeConfigResp>> = service.rechargeConfig(req)

            override fun processResponse(response: ApiResponse<MallRechargeConfigResp>): MallRechargeConfigResp {
                return response.body
            }
        }.result
    }

    fun validatePay(request: MallPayValidateReq) : LiveData<Resource<MallPayValidateResp>> {
        return object : SNBResource<MallPayValidateResp, MallPayValidateResp>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallPayValidateResp>> = service.payValidate(request)

            override fun processResponse(response: ApiResponse<MallPayValidateResp>): MallPayValidateResp {
                return response.body
            }
        }.result
    }
}
