package unnamed

import com.belderia.pepper.feed.rest.dto.Recommend
import com.belderia.pepper.proto.RealLiveInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Recommend feed and the live info of a feed user (DiscoverRepo).
 */
interface FeedService {

    @POST("pepper-feed-rest/feed/recommend")
    suspend fun getRecommend(@Body request: Recommend.RecommendReq): Response<Recommend.RecommendRes>

    @POST("liveroom/real/live/info")
    suspend fun getRealLiveInfo(@Body request: RealLiveInfo.RealLiveInfoReq): Response<RealLiveInfo.RealLiveInfoRes>
}
