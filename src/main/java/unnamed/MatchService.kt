/*
 * Retrofit declarations for the match home. The config and Q&A calls return LiveData of ApiResult,
 * so they depend on a call adapter for that type. Coupon receipt and joining or leaving the queue
 * are suspend calls that return the raw Response, which leaves status and body checks to the
 * caller.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.Coupon
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.Match
import com.belderia.pepper.proto.StrategyQaQuery
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Match home: strategy config, coupon and strategy Q&A (MatchRepository); joining and leaving the
 * random-match queue while the match page waits.
 */
interface MatchService {

    @POST("role-web/config/sys/strategy/config")
    fun fetchStrategyConfig(@Body request: JalberexSysStrategyConfig.JalberexSysStrategyConfigReq): LiveData<ApiResult<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>>

    /**
     * Suspend call; the caller must check the Response for success before reading its body.
     */
    @POST("pepper-mall-rest/mall/coupon/receive")
    suspend fun receiveCoupon(@Body request: Coupon.CouponReq): Response<Coupon.CouponRes>

    @POST("strategy-web/strategy/qa/query")
    fun queryStrategyQa(@Body request: StrategyQaQuery.StrategyQaQueryReq): LiveData<ApiResult<StrategyQaQuery.StrategyQaQueryRes>>

    @POST("match-web/match/start")
    suspend fun startMatch(): Response<Match.MatchRes>

    @POST("match-web/match/cancel")
    suspend fun cancelMatch(): Response<Match.MatchRes>
}
