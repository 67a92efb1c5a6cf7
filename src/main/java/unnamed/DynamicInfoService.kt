package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.feed.rest.dto.VideoChat
import com.belderia.pepper.proto.DynamicPersonalList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A user's dynamic list as a suspend call, and the video-chat feed (DateRepository).
 */
interface DynamicInfoService {

    @POST("pepper-feed-rest/dynamic/personal/list")
    suspend fun personalListCall(@Body request: DynamicPersonalList.DynamicPersonalListReq): Response<DynamicPersonalList.DynamicPersonalListRes>

    @POST("pepper-feed-rest/feed/video/chat")
    fun videoChat(@Body request: VideoChat.VideoChatReq): LiveData<ApiResult<VideoChat.VideoChatRes>>
}
