package unnamed

import com.belderia.pepper.proto.RealLiveList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Home直播接口
 */
interface LiveRoomApi {
    /**
     * 获取Home直播列表
     */
    @POST("liveroom/real/live/list")
    suspend fun getRealLiveList(
        @Body
        request: RealLiveList.RealLiveListReq
    ): Response<RealLiveList.RealLiveListRes>
}
