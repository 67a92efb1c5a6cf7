/*
 * Declares the five ranking endpoints as Retrofit POST calls, each returning LiveData of an
 * ApiResult for a screen to observe. RankService extends this interface without adding members, so
 * both names reach the same paths.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.RankingCharmList
import com.belderia.pepper.proto.RankingHeroList
import com.belderia.pepper.proto.RankingLiveGiftReceiveList
import com.belderia.pepper.proto.RankingLiveGiftSendList
import com.belderia.pepper.proto.RankingWealthList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Rankings (RankingRepository).
 */
interface RankingService {

    /**
     * Hero, charm and wealth answers are typed Resp, while the two live gift lists use Res; code
     * matching on the answer type must use the name each proto declares.
     */
    @POST("ranking-web/ranking/hero/list")
    fun getHeroRanking(@Body request: RankingHeroList.Req): LiveData<ApiResult<RankingHeroList.Resp>>

    @POST("ranking-web/ranking/live/gift/send/list")
    fun getLiveGiftSendRanking(@Body request: RankingLiveGiftSendList.Req): LiveData<ApiResult<RankingLiveGiftSendList.Res>>

    @POST("ranking-web/ranking/charm/list")
    fun getCharmRanking(@Body request: RankingCharmList.Req): LiveData<ApiResult<RankingCharmList.Resp>>

    @POST("ranking-web/ranking/live/gift/receive/list")
    fun getLiveGiftReceiveRanking(@Body request: RankingLiveGiftReceiveList.Req): LiveData<ApiResult<RankingLiveGiftReceiveList.Res>>

    @POST("ranking-web/ranking/wealth/list")
    fun getWealthRanking(@Body request: RankingWealthList.Req): LiveData<ApiResult<RankingWealthList.Resp>>
}
