/*
 * Retrofit declarations of the mall payment endpoints, each a POST that carries a protobuf request
 * body. The pay-config call is a suspend function that returns the raw Response, so its caller
 * checks the status and body itself. The order, recharge-config and validate calls return LiveData
 * of ApiResult, which hands the outcome to observers instead.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallPayConfigOuterClass
import com.belderia.pepper.proto.MallPayOrder
import com.belderia.pepper.proto.MallPayValidate
import com.belderia.pepper.proto.MallRechargeConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Pay configuration, orders, recharge configuration and validation (RechargeRepository).
 */
interface PayService {

    /**
     * Suspend form: a coroutine can await it, and a non-2xx status comes back inside the Response
     * instead of being thrown.
     */
    @POST("pepper-mall-rest/mall/pay/config")
    suspend fun payConfig(@Body request: MallPayConfigOuterClass.MallPayConfigReq): Response<MallPayConfigOuterClass.MallPayConfigRes>

    @POST("pepper-mall-rest/mall/pay/order")
    fun payOrder(@Body request: MallPayOrder.MallPayOrderReq): LiveData<ApiResult<MallPayOrder.MallPayOrderResp>>

    @POST("pepper-mall-rest/mall/recharge/config")
    fun rechargeConfig(@Body request: MallRechargeConfig.MallRechargeConfigReq): LiveData<ApiResult<MallRechargeConfig.MallRechargeConfigResp>>

    @POST("pepper-mall-rest/mall/pay/validate")
    fun payValidate(@Body request: MallPayValidate.MallPayValidateReq): LiveData<ApiResult<MallPayValidate.MallPayValidateResp>>
}
