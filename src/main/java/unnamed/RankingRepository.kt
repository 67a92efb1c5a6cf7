/*
 * Supplies ranking data streams. Each of the five methods wraps one RankingService call in an
 * anonymous SNBResource on the shared AppExecutors and returns the result of asLiveData.
 * createCall issues the request from the caller's Req object, and processResponse wraps the
 * response body in a RankResEntity. Because of this, every ranking reaches the UI as the same
 * entity type, whatever its proto response class.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.RankingCharmList
import com.belderia.pepper.proto.RankingHeroList
import com.belderia.pepper.proto.RankingLiveGiftReceiveList
import com.belderia.pepper.proto.RankingLiveGiftSendList
import com.belderia.pepper.proto.RankingWealthList
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.recommend.ranking.vo.RankResEntity
import javax.inject.Inject

/**
 * 排行榜数据流
 *
 */
class RankingRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: RankingService
){

    /**
     * 英雄榜
     */
    fun getHeroRanking(request: RankingHeroList.Req) = object: SNBResource<RankingHeroList.Resp, RankResEntity>(appExecutors) {

        // The request is captured by the anonymous object, so each call to the method builds a new
        // resource with its own request.
        override fun createCall() =service.getHeroRanking(request)

        // The body goes to RankResEntity without any check or mapping.
        override fun processResponse(response: ApiResponse<RankingHeroList.Resp>): RankResEntity {
            return RankResEntity(response.body)
        }

    }.asLiveData()


    /**
     *  获得直播间礼物送出榜数据
     */
    fun getLiveGiftSendRanking(request: RankingLiveGiftSendList.Req) = object:
        SNBResource<RankingLiveGiftSendList.Res, RankResEntity>(appExecutors) {

        // The gift send and gift receive rankings use Res response types, while the other three
        // use Resp.
        override fun createCall() = service.getLiveGiftSendRanking(request)

        override fun processResponse(response: ApiResponse<RankingLiveGiftSendList.Res>): RankResEntity {
            return RankResEntity(response.body)
        }

    }.asLiveData()

    /**
     * 魅力榜数据
     */
    fun getCharmRanking(request: RankingCharmList.Req) = object: SNBResource<RankingCharmList.Resp, RankResEntity>(appExecutors) {

        override fun createCall() = service.getCharmRanking(request)

        override fun processResponse(response: ApiResponse<RankingCharmList.Resp>): RankResEntity {
            return RankResEntity(response.body)
        }

    }.asLiveData()

    /**
     * 直播间礼物收取排行
     */
    fun getLiveGiftReceiveRanking(request: RankingLiveGiftReceiveList.Req) = object :
        SNBResource<RankingLiveGiftReceiveList.Res, RankResEntity>(appExecutors) {

        // This works like the send ranking, with the receive request and response types.
        override fun createCall() = service.getLiveGiftReceiveRanking(request)

        override fun processResponse(response: ApiResponse<RankingLiveGiftReceiveList.Res>): RankResEntity {
            return RankResEntity(response.body)
        }

    }.asLiveData()

    /**
     * 财富榜
     */
    fun getWealthRanking(request: RankingWealthList.Req) = object : SNBResource<RankingWealthList.Resp, RankResEntity>(appExecutors){

        // Each method returns the resource's LiveData through asLiveData; the resource starts the
        // call when it is built.
        override fun createCall()
        = service.getWealthRanking(request)

        // The conversion is the same for all five rankings, so the entity has to accept each
        // response type.
        override fun processResponse(response: ApiResponse<RankingWealthList.Resp>): RankResEntity {

            return RankResEntity(response.body)
        }
    }.asLiveData()
}
