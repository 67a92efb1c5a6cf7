/*
 * Declares five suspend Retrofit POST endpoints that return the raw Response; RecommendRepository
 * wraps each one in defaultApiCall to get an ApiResult. The paths span feed, featured, banner and
 * live room services, all relative to the client's base URL.
 */
package unnamed

import com.belderia.pepper.barfi.vo.FeaturedList
import com.belderia.pepper.feed.rest.dto.Recommend
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.RealLiveInfo
import com.belderia.pepper.proto.RealLiveList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the recommend-list (RecommendRepository) endpoints, provided by RetrofitServiceModule.
 */
interface RecommendService {

    @POST("pepper-feed-rest/feed/recommend")
    suspend fun getRecommend(@Body request: Recommend.RecommendReq): Response<Recommend.RecommendRes>

    @POST("pepper-barfi/featured/list")
    suspend fun getFeaturedList(@Body request: FeaturedList.FeaturedListReq): Response<FeaturedList.FeaturedListRes>

    @POST("role-web/banner/list")
    suspend fun getBannerList(@Body request: BannerList.BannerReq): Response<BannerList.BannerListRes>

    /**
     * Live hosts are paged by country, page and page size as RecommendRepository fills them; the
     * call below fetches one host by uid.
     */
    @POST("liveroom/real/live/list")
    suspend fun getRealLiveList(@Body request: RealLiveList.RealLiveListReq): Response<RealLiveList.RealLiveListRes>

    @POST("liveroom/real/live/info")
    suspend fun getRealLiveInfo(@Body request: RealLiveInfo.RealLiveInfoReq): Response<RealLiveInfo.RealLiveInfoRes>
}
