package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belderia.pepper.proto.Coupon
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.StrategyQaQuery
import com.jalberex.video.chat.api.SNBResource
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/** The match strategy configuration, free-ticket coupons and the strategy Q&A of a match. */
class MatchRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MatchService
) {

    fun fetchStrategyConfig(request: JalberexSysStrategyConfig.JalberexSysStrategyConfigReq) =
        object : SNBResource<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes, JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>(appExecutors) {
            override fun createCall() = service.fetchStrategyConfig(request)
            // its cost config is kept for the screens that read ConfigPrefs (the add-friend price)
            override fun processResponse(response: ApiResponse<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>) =
                response.body.also { ConfigPrefs.saveCostConfig(it?.sysRoleCostConfig) }
        }.result

    fun queryStrategyQa(request: StrategyQaQuery.StrategyQaQueryReq) =
        object : SNBResource<StrategyQaQuery.StrategyQaQueryRes, StrategyQaQuery.StrategyQaQueryRes>(appExecutors) {
            override fun createCall() = service.queryStrategyQa(request)
            override fun processResponse(response: ApiResponse<StrategyQaQuery.StrategyQaQueryRes>) = response.body
        }.result

    /** Receives the free match tickets; one value: success with the answer, or the error. */
    fun receiveCoupon(request: Coupon.CouponReq): LiveData<Resource<Coupon.CouponRes>> = liveData(Dispatchers.IO) {
        val result: ApiResult<Coupon.CouponRes> = try {
            ApiResult.fromResponse(service.receiveCoupon(request))
        } catch (e: Exception) {
            ApiResult.fromError(e)
        }
        emit(
            when (result) {
                is ApiResponse<Coupon.CouponRes> -> Resource.success(result.body)
                is ApiResult.Error<Coupon.CouponRes> -> Resource.error(result.errorMessage, result.body)
                else -> Resource.error(null, null)
            }
        )
    }

    /** Joins (true) or leaves (false) the random-match queue; the match itself arrives over IM (2061). */
    suspend fun matchQueue(join: Boolean): ApiResult<com.belderia.pepper.proto.Match.MatchRes> = try {
        ApiResult.fromResponse(if (join) service.startMatch() else service.cancelMatch())
    } catch (e: Exception) {
        ApiResult.fromError(e)
    }
}
