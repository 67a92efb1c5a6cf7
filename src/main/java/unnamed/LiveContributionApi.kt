package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.LiveRoomInto
import com.belderia.pepper.proto.MallLiveContribution
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The live room's contribution list (ContributorRepository) and room entry. Both calls POST a
 * request message and return LiveData wrapping ApiResult, so callers observe the result rather
 * than wait for it.
 */
interface LiveContributionApi {

    @POST("liveroom/liveroom/into")
    fun enterLiveRoom(@Body req: LiveRoomInto.LiveRoomIntoReq): LiveData<ApiResult<LiveRoomInto.LiveRoomIntoRes>>

    @POST("pepper-mall-rest/mall/live/contribution/list")
    fun getLiveContributions(
        @Body req: MallLiveContribution.MallLiveContributionreq
    ): LiveData<ApiResult<MallLiveContribution.MallLiveContributionres>>
}
