package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.Coupon
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.StrategyQaQuery
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Match home: strategy config, coupon and strategy Q&A (MatchRepository).
 */
interface MatchService {

    @POST("role-web/config/sys/strategy/config")
    fun fetchStrategyConfig(@Body request: JalberexSysStrategyConfig.JalberexSysStrategyConfigReq): LiveData<ApiResult<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>>

    @POST("pepper-mall-rest/mall/coupon/receive")
    suspend fun receiveCoupon(@Body request: Coupon.CouponReq): Response<Coupon.CouponRes>

    @POST("strategy-web/strategy/qa/query")
    fun queryStrategyQa(@Body request: StrategyQaQuery.StrategyQaQueryReq): LiveData<ApiResult<StrategyQaQuery.StrategyQaQueryRes>>
}
