package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallPropsSwitch
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the mall endpoints (provided by RetrofitServiceModule): putting an owned prop on or off.
 */
interface MallApi {
    @POST("pepper-mall-rest/mall/props/switch")
    fun switchProps(@Body request: MallPropsSwitch.Req): LiveData<ApiResult<MallPropsSwitch.Res>>
}
