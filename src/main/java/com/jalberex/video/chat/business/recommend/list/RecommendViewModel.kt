package com.jalberex.video.chat.business.recommend.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.feed.rest.dto.Feed
import com.belderia.pepper.proto.BannerOuterClass
import com.belderia.pepper.proto.RealLiveInfo
import com.belderia.pepper.proto.ReviewReportViolation
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository
import com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.launch
import unnamed.ApiFailure
import unnamed.ApiResponse
import unnamed.BlockRepository
import unnamed.RecommendRepository
import unnamed.ResourceHelper
import javax.inject.Inject

/**
 * The found tab's shared data: the recommend banners, the starting city (the user's own country),
 * one country's recommend users for the "more countries" screen, the older live list, and reports.
 */
class RecommendViewModel @Inject constructor(
    private val repository: RecommendRepository,
    private val dataRepository: EditInfoRepository,
    private val reportRepository: BlockRepository
) : BaseViewModel() {

    companion object {
        const val TAG = "RecommendViewModel"

        /** Banner type of the recommend page. */
        const val BANNER_TYPE_RECOMMEND = 10000010

        const val LIVE_PAGE_SIZE = 20
    }

    /** One country's recommend users: code 0 with the users, or the server's failing code and no users. */
    class RecommendResult(val code: Int, val datas: List<Feed.PopularUser>)

    private val banners = MutableLiveData<List<BannerOuterClass.Banner>?>()

    private val initCity = MutableLiveData<CityEntity?>(
        CityEntity(UserConfig.getCountry() ?: "", ResourceHelper.getCountryName(UserConfig.getCountry()))
    )

    /** Null when the request failed without an answer. */
    val recommendResult = MutableLiveData<RecommendResult?>()

    val liveList = MutableLiveData<ArrayList<LiveEntity>>()

    val liveInfo = MutableLiveData<RealLiveInfo.RealLiveInfoRes?>()

    fun getBanners(): LiveData<List<BannerOuterClass.Banner>?> = banners

    fun getInitCity(): LiveData<CityEntity?> = initCity

    /** Loads the banners; a failure gives null (no banners). */
    fun loadData() {
        viewModelScope.launch {
            val res = repository.getBanners(BANNER_TYPE_RECOMMEND, UserConfig.getUserType())
            banners.value = if (res is ApiResponse) res.body.listList else null
        }
    }

    /**
     * The recommend users (type 1 sections) of [countryCode]. The feed is a single page, so [page]
     * only tells a refresh (1) from a later call, which gets the same users again.
     */
    fun loadCountryRecommend(countryCode: String, page: Int) {
        viewModelScope.launch {
            recommendResult.value = when (val res = repository.getRecommendList(countryCode)) {
                is ApiResponse -> RecommendResult(0, res.body.recommendSectionList.filter { it.type == 1 }.flatMap { it.userList })
                is ApiFailure -> RecommendResult(res.code, emptyList())
                else -> null
            }
        }
    }

    /** Live info of the host [uid] (room and busy state); null on failure. */
    fun loadLive(uid: Long) {
        viewModelScope.launch {
            liveInfo.value = (repository.getLiveInfo(uid) as? ApiResponse)?.body
        }
    }

    /** One page (from 1) of the live hosts of [countryCode]. */
    fun loadLiveList(countryCode: String, page: Int) {
        viewModelScope.launch {
            val res = repository.getLiveList(countryCode, page, LIVE_PAGE_SIZE)
            if (res is ApiResponse) {
                liveList.value = res.body.liveInfosList.mapTo(arrayListOf()) {
                    LiveEntity(it.uid, it.username, it.country, it.avatar, null, it.age.toString(), 1, it.busyStatus)
                }
            }
        }
    }

    fun reportViolation(req: ReviewReportViolation.ReportViolationReq) = reportRepository.reviewReport(req)
}
