/*
 * Passes a strategy query straight to StrategyApi and returns its LiveData answer: queryStrategy
 * uses the login endpoint and queryStrategyAlt the period endpoint, with the same request and
 * response types.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.LoginStrategyQuery
import com.belderia.pepper.proto.StrategyResOuterClass
import javax.inject.Inject

/** The scripted-message strategies the server hands out at login and per period. */
class LocalStrategyRepository @Inject constructor(private val api: StrategyApi) {
    fun queryStrategy(req: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>> =
        api.getLoginStrategy(req)

    fun queryStrategyAlt(req: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>> =
        api.getPeriodStrategy(req)
}
