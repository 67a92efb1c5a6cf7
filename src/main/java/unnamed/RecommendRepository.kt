package unnamed

import com.belderia.pepper.barfi.vo.FeaturedList
import com.belderia.pepper.feed.rest.dto.Recommend
import com.belderia.pepper.proto.BannerList
import com.belderia.pepper.proto.RealLiveInfo
import com.belderia.pepper.proto.RealLiveList
import com.jalberex.video.chat.api.defaultApiCall
import javax.inject.Inject

/**
 * The recommend screens' data: the recommend feed and the featured pages of a country, the
 * recommend banners and the live hosts (RecommendListViewModel, RecommendViewModel).
 */
class RecommendRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: RecommendService
) {

    /** The recommend feed of a country; an empty code lets the server use the user's own. */
    suspend fun getRecommendList(countryCode: String): ApiResult<Recommend.RecommendRes> = defaultApiCall {
        service.getRecommend(Recommend.RecommendReq.newBuilder().setCountry(countryCode).build())
    }

    /** One page (from 1) of the featured users of a country. */
    suspend fun getFeaturedList(countryCode: String?, pageIndex: Int): ApiResult<FeaturedList.FeaturedListRes> = defaultApiCall {
        service.getFeaturedList(
            FeaturedList.FeaturedListReq.newBuilder().setCountry(countryCode ?: "").setPage(pageIndex).build()
        )
    }

    suspend fun getBanners(type: Int, userType: Int): ApiResult<BannerList.BannerListRes> = defaultApiCall(false) {
        service.getBannerList(BannerList.BannerReq.newBuilder().setType(type).setUserType(userType).build())
    }

    suspend fun getLiveList(countryCode: String, page: Int, pageSize: Int): ApiResult<RealLiveList.RealLiveListRes> = defaultApiCall {
        service.getRealLiveList(
            RealLiveList.RealLiveListReq.newBuilder().setCountry(countryCode).setPage(page).setPageSize(pageSize).build()
        )
    }

    suspend fun getLiveInfo(uid: Long): ApiResult<RealLiveInfo.RealLiveInfoRes> = defaultApiCall(false) {
        service.getRealLiveInfo(RealLiveInfo.RealLiveInfoReq.newBuilder().setHostUid(uid).build())
    }
}
