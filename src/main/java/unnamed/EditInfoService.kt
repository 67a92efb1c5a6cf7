/*
 * Extends EditInfoApi, so one Retrofit proxy of this type offers both sets of calls; the three
 * added ones are suspend calls returning raw Responses.
 */
package unnamed

import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.RankingCountryGroupList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Country lists: all, recommended and ranking groups (DiscoverRepo, EditInfoRepository).
 */
interface EditInfoService : EditInfoApi {

    /**
     * Same path as the inherited countryList.
     */
    @POST("role-web/config/country/list")
    suspend fun getAllCountryList(@Body request: CountryList.CountryListReq): Response<CountryList.CountryListRes>

    @POST("role-web/config/country/recommend/list")
    suspend fun getRecommendCountryList(@Body request: CountryList.CountryListReq): Response<CountryList.CountryListRes>

    /**
     * Under ranking-web rather than role-web, and with its own Req and Res types.
     */
    @POST("ranking-web/ranking/country/group/list")
    suspend fun getRankingCountryGroupList(@Body request: RankingCountryGroupList.Req): Response<RankingCountryGroupList.Res>
}
