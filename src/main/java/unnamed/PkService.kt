package unnamed

import com.belderia.pepper.proto.LiveRoomPkGetPkInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * PK information of a live room (LiveRepository, PkLiveRepository).
 */
interface PkService {

    @POST("liveroom/pk/get/pk/info")
    suspend fun getPkInfo(@Body request: LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoReq): Response<LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes>
}
