/*
 * Adds the backpack-list POST to PayService's calls. Its LiveData<ApiResult> return type needs a
 * matching Retrofit call adapter.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallBackpackShowList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Backpack props list (BackpackRepository, RechargeRepository's factory).
 */
interface ApiService : PayService {

    @POST("pepper-mall-rest/mall/backpack/show/list")
    fun backpackShowList(@Body request: MallBackpackShowList.Req): LiveData<ApiResult<MallBackpackShowList.Res>>
}
