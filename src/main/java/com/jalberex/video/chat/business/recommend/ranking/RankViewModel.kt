/*
 * Serves five ranking lists, each driven by a trigger LiveData whose value is passed through
 * switchMap to a repository request built from that value plus the shared countryGroupId.
 * setRankType parses the country id and then posts a value to the trigger chosen by type.
 * selectLiveData returns the result stream for the same type numbers, so callers observe
 * selectLiveData(type) and drive it with setRankType(type, ...).
 */
package com.jalberex.video.chat.business.recommend.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.RankingCharmList
import com.belderia.pepper.proto.RankingHeroList
import com.belderia.pepper.proto.RankingLiveGiftReceiveList
import com.belderia.pepper.proto.RankingLiveGiftSendList
import com.belderia.pepper.proto.RankingWealthList
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.recommend.ranking.vo.RankResEntity
import javax.inject.Inject
import unnamed.RankingRepository
import unnamed.Resource

class RankViewModel @Inject constructor(
    private val respository: RankingRepository
) : BaseViewModel() {

    /**
     * Read when each request is built, not when the trigger is set, so every setRankType call
     * overwrites it; an unparsable id leaves it at 0.
     */
    private var countryGroupId = 0L

    private val rankCharmRes = MutableLiveData<Int>()
    private val rankCharmResult: LiveData<Resource<RankResEntity>> =
        Transformations.switchMap(rankCharmRes) { requestCharmList(it) }

    private val rankHeroRes = MutableLiveData<Int>()
    private val rankHeroResult: LiveData<Resource<RankResEntity>> =
        Transformations.switchMap(rankHeroRes) { requestHeroList(it) }

    private val wealthRes = MutableLiveData<Int>()
    private val wealthResult: LiveData<Resource<RankResEntity>> =
        Transformations.switchMap(wealthRes) { requestWealthList(it) }

    /**
     * Holds a whole RankLiveRes rather than an Int so the live-receive request can take an
     * optional uid and country override.
     */
    private val rankLiveRes = MutableLiveData<RankLiveRes>()
    private val rankLiveResult: LiveData<Resource<RankResEntity>> =
        Transformations.switchMap(rankLiveRes) { requestLiveGiftReceiveList(it) }

    private val rankLiftRes = MutableLiveData<Int>()
    private val rankLiftResult: LiveData<Resource<RankResEntity>> =
        Transformations.switchMap(rankLiftRes) { requestLiveGiftSendList(it) }

    private fun requestCharmList(integer: Int): LiveData<Resource<RankResEntity>> {
        val req = RankingCharmList.Req.newBuilder()
            .setType(integer)
            .setCountryGroupId(countryGroupId)
            .build()
        return respository.getCharmRanking(req)
    }

    private fun requestHeroList(integer: Int): LiveData<Resource<RankResEntity>> {
        val req = RankingHeroList.Req.newBuilder()
            .setType(integer)
            .setCountryGroupId(countryGroupId)
            .build()
        return respository.getHeroRanking(req)
    }

    /**
     * Only the country id is sent here; the trigger value 0 that setRankType posts is ignored.
     */
    private fun requestWealthList(integer: Int): LiveData<Resource<RankResEntity>> {
        val req = RankingWealthList.Req.newBuilder()
            .setCountryGroupId(countryGroupId)
            .build()
        return respository.getWealthRanking(req)
    }

    private fun requestLiveGiftReceiveList(liveRes: RankLiveRes): LiveData<Resource<RankResEntity>> {
        val req = RankingLiveGiftReceiveList.Req.newBuilder()
            .setType(liveRes.type)
            .setCountryGroupId(countryGroupId)
        // Optional fields are set only when present, and a non-null liveRes.countryGroupId
        // replaces the value set just above.
        liveRes.queryUid?.let { req.setQueryUid(it) }
        liveRes.countryGroupId?.let { req.setCountryGroupId(it) }
        return respository.getLiveGiftReceiveRanking(req.build())
    }

    private fun requestLiveGiftSendList(integer: Int): LiveData<Resource<RankResEntity>> {
        val req = RankingLiveGiftSendList.Req.newBuilder()
            .setType(integer)
            .setCountryGroupId(countryGroupId)
            .build()
        return respository.getLiveGiftSendRanking(req)
    }

    /**
     * Groups types as setRankType does: types 1 and 2 share the charm stream, types 9 to 11 share
     * the gift-send stream, and unknown types fall back to charm.
     */
    fun selectLiveData(type: Int): LiveData<Resource<RankResEntity>> {
        return when (type) {
            1, 2 -> rankCharmResult
            3, 4 -> rankHeroResult
            5 -> wealthResult
            6, 7, 8 -> rankLiveResult
            9 -> rankLiftResult
            10, 11 -> rankLiftResult
            else -> rankCharmResult
        }
    }

    fun setRankType(type: Int, countryGroupId: String, liveRes: RankLiveRes? = null) {
        // The id is parsed before any trigger is posted because the switchMap lambdas read
        // countryGroupId. For example, setRankType(2, "12") stores 12 and then posts 2, which
        // gives a charm request with type 2 and country 12, while "abc" gives country 0.
        try {
            this.countryGroupId = countryGroupId.toLong()
        } catch (e: NumberFormatException) {
            this.countryGroupId = 0
            e.printStackTrace()
        }

        // This assigns LiveData.value directly, so it must be called on the main thread.
        when (type) {
            1 -> rankCharmRes.value = 1
            2 -> rankCharmRes.value = 2

            3 -> rankHeroRes.value = 1
            4 -> rankHeroRes.value = 2

            5 -> wealthRes.value = 0

            // Only type 6 uses the passed liveRes, defaulting to type 5 with no uid; types 7 and 8
            // ignore it.
            6 -> rankLiveRes.value = liveRes?: RankLiveRes(5)
            7 -> rankLiveRes.value = RankLiveRes(1)
            8 -> rankLiveRes.value = RankLiveRes(2)

            9 -> rankLiftRes.value = 5
            10 -> rankLiftRes.value = 1
            11 -> rankLiftRes.value = 2
            else -> { rankCharmRes.value = 1 }
        }
    }

    /**
     * A null field is not set on the request, so the view model's countryGroupId stays in place.
     */
    data class RankLiveRes(
        val type: Int,
        val queryUid: Long? = null,
        val countryGroupId: Long? = null
    )

}
