/*
 * Fetches country lists, discover cards and live-room details from remote services, each on the IO
 * dispatcher and wrapped by defaultApiCall into an ApiResult or ApiResponse. The country methods
 * turn country-list responses into CityList or DiscoverCountryEntity lists, and
 * getRecommendCountry and getCountryList reorder or merge the recommended and full lists.
 * getCardListData picks one of two backends based on the stored gender, and getLiveInfo queries a
 * single host. The class keeps no mutable state of its own and reads UserConfig for the selected
 * country and gender.
 */
package unnamed

import com.belderia.pepper.feed.rest.dto.Recommend
import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.RankingCountryGroupList
import com.belderia.pepper.proto.RealLiveInfo
import com.belderia.pepper.proto.RealLiveList
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.api.map
import com.jalberex.video.chat.business.discover.vo.RealLiveUserInfoVo
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.business.recommend.selectcity.CityList
import com.jalberex.video.chat.business.recommend.vo.DiscoverCountryEntity
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DiscoverRepo @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: LiveRoomApi,
    private val feedService: FeedService,
    private val editInfo: EditInfoService,
) {

    suspend fun getAllCountry(): ApiResult<CityList> = withContext(Dispatchers.IO) {
        defaultApiCall {
            editInfo.getAllCountryList(CountryList.CountryListReq.newBuilder().build())
        }.map {
            CityList(it)
        }
    }

    suspend fun getRecommendCountry() : ApiResult<CityList> = withContext(Dispatchers.IO) {
        defaultApiCall {
            editInfo.getRecommendCountryList(CountryList.CountryListReq.newBuilder().build())
        }.map {
            val cityList = CityList(it, 1)
            val cities = cityList.cities
            if (cities != null) {
                // Works on a fresh ArrayList copy because the list is reordered in place and
                // cities may be read-only; the copy is assigned back to cityList afterwards.
                val backList = ArrayList(cities)
                val selCountry = UserConfig.getCountry()
                if (selCountry != null) {
                    // 将当前选择的国家移到列表首位，不存在时新建一条
                    val size = backList.size
                    var sel = -1
                    if (size > 0) {
                        var i = 0
                        while (true) {
                            // Country codes match case-insensitively, so a stored "in" finds an
                            // entry coded "IN".
                            if (backList[i].code.equals(selCountry, true)) {
                                sel = i
                                break
                            }
                            // Stops after the last index; an empty list skips the search and
                            // leaves sel at -1.
                            if (++i >= size) break
                        }
                    }
                    // Example: for [US, IN, BR] with selected "IN", sel is 1 and the list becomes
                    // [IN, US, BR]; for selected "JP", which is absent, a new entry is prepended,
                    // giving [JP, US, IN, BR].
                    if (sel == -1) {
                        backList.add(0, CityEntity(selCountry, ResourceHelper.getCountryName(selCountry)))
                    } else {
                        backList.add(0, backList.removeAt(sel))
                    }
                    cityList.cities = backList
                }
            }
            cityList
        }
    }

    suspend fun getRankingCityList(): ApiResult<CityList> =
        withContext(Dispatchers.IO) {
            val req = RankingCountryGroupList.Req.newBuilder().build()
            defaultApiCall {
                editInfo.getRankingCountryGroupList(req)
            }.map {
                CityList(it)
            }
        }

    suspend fun getCountryList(): List<DiscoverCountryEntity> = withContext(Dispatchers.IO) {
        // Both requests start concurrently and both are awaited; a failed request just adds no
        // countries.
        val recommendCountry = async { defaultApiCall{ editInfo.getRecommendCountryList(CountryList.CountryListReq.newBuilder().build()) } }
        val allCountry = async { defaultApiCall{ editInfo.getAllCountryList(CountryList.CountryListReq.newBuilder().build()) } }
        val recommendList = recommendCountry.await()
        val allList = allCountry.await()
        // The first entry is always the "all countries" item with a null code, even when both
        // requests fail.
        val countryList = arrayListOf<DiscoverCountryEntity>(
            DiscoverCountryEntity(null, BMApplication.context!!.getString(R.string.all_country), R.mipmap.ic_all_country)
        )
        if (recommendList is ApiResponse) {
            recommendList.body.listList?.forEach { country ->
                if (country.status == 1) {
                    countryList.add(DiscoverCountryEntity(
                        country.code,
                        ResourceHelper.getCountryName(country.code),
                        ResourceHelper.getCountryFlagResId(country.code)
                    ))
                }
            }
        }
        if (allList is ApiResponse) {
            allList.body.listList?.forEach { country ->
                if (country.status == 1) {
                    val entity = DiscoverCountryEntity(
                        country.code,
                        ResourceHelper.getCountryName(country.code),
                        ResourceHelper.getCountryFlagResId(country.code)
                    )
                    // Duplicates are checked with DiscoverCountryEntity equality by a linear scan,
                    // so recommended countries stay ahead and are not repeated from the full list.
                    if (entity !in countryList) {
                        countryList.add(entity)
                    }
                }
            }
        }
        countryList
    }

    suspend fun getCardListData(
        pageIndex: Int,
        pageSize: Int,
        country: String? = ""
    ): ApiResult<List<RealLiveUserInfoVo>> = withContext(Dispatchers.IO) {
        // 性别为 2 时改用推荐接口
        if (UserConfig.getGender() == 2) {
            // This branch ignores pageIndex and pageSize, and a null country is sent as an empty
            // city code.
            val basicRes = defaultApiCall {
                val builder = Recommend.RecommendReq.newBuilder()
                feedService.getRecommend(builder.setCityCode(country ?: "").build())
            }
            if (basicRes is ApiResponse) {
                val userList = mutableListOf<RealLiveUserInfoVo>()
                basicRes.body.recommendSectionList.forEach {
                    // Only sections of type 1 contribute users; other sections are dropped.
                    if (it.type == 1) {
                        userList.addAll(it.userList.map { user ->
                            RealLiveUserInfoVo(user)
                        })
                    }
                }
                // Returns the collected users as a new ArrayList and keeps the response headers.
                return@withContext ApiResponse(arrayListOf<RealLiveUserInfoVo>().apply { addAll(userList) }, basicRes.headers)
            }
            // Reached only when the result is not an ApiResponse.
            return@withContext basicRes.map { arrayListOf<RealLiveUserInfoVo>() }
        }
        val basicRes = defaultApiCall {
            val builder = RealLiveList.RealLiveListReq.newBuilder().setPage(pageIndex).setPageSize(pageSize)
            // The country filter is sent only when non-blank, so the default "" requests the
            // unfiltered list.
            if (!country.isNullOrBlank()) builder.setCountry(country)
            service.getRealLiveList(builder.build())
        }
        basicRes.map {
            val userList = ArrayList<RealLiveUserInfoVo>()
            it.liveInfosList.forEach { userInfo ->
                userList.add(RealLiveUserInfoVo(userInfo))
            }
            userList
        }
    }

    suspend fun getLiveInfo(uid: Long): ApiResult<RealLiveInfo.RealLiveInfoRes> {
        return withContext(Dispatchers.IO) {
            val request = RealLiveInfo.RealLiveInfoReq.newBuilder()
                .setHostUid(uid)
                .build()
            // Unlike the other calls here, this passes false to defaultApiCall.
            defaultApiCall(false) {
                feedService.getRealLiveInfo(request)
            }
        }
    }
}
