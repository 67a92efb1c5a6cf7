/*
 * Declares two Retrofit POST endpoints, for the login strategy and the period strategy. Both take
 * the same login strategy request and deliver a LiveData of ApiResponse. Their leading slash
 * resolves the path from the host root.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.LoginStrategyQuery
import com.belderia.pepper.proto.StrategyResOuterClass
import retrofit2.http.Body
import retrofit2.http.POST

interface StrategyApi {

    @POST("/strategy-web/strategy/getLoginStrategy")
    fun getLoginStrategy(@Body request: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>>

    @POST("/strategy-web/strategy/getPeriodStrategy")
    fun getPeriodStrategy(@Body request: LoginStrategyQuery.LoginStrategyReq): LiveData<ApiResponse<StrategyResOuterClass.StrategyRes>>
}
