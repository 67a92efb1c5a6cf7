package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.LoginStrategyQuery
import com.belderia.pepper.proto.StrategyResOuterClass

/**
 * Both endpoints take the same login strategy request and return a StrategyRes wrapped in
 * LiveData.
 */
interface StrategyApi {

    @RequestPath("/strategy-web/strategy/getLoginStrategy")
    fun getLoginStrategy(@Body request: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>>

    @RequestPath("/strategy-web/strategy/getPeriodStrategy")
    fun getPeriodStrategy(@Body request: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>>
}
