package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.VisitorList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the visitor (VisitorRepository) endpoints, provided by RetrofitServiceModule.
 */
interface VisitorService {

    @POST("user-web/user/visitor/list")
    fun visitorList(@Body request: VisitorList.VisitorListReq): LiveData<ApiResult<VisitorList.VisitorListRes>>
}
