/*
 * Retrofit interface of the dynamic endpoints; every method POSTs its protobuf request as the
 * body. All but personalListCall return LiveData of ApiResult for observers; personalListCall is a
 * suspend function giving the raw Retrofit Response to coroutine callers.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.DynamiRecommendList
import com.belderia.pepper.proto.DynamicAdd
import com.belderia.pepper.proto.DynamicDel
import com.belderia.pepper.proto.DynamicDetail
import com.belderia.pepper.proto.DynamicHotList
import com.belderia.pepper.proto.DynamicLike
import com.belderia.pepper.proto.DynamicPersonalList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Dynamics (the "Show" and "Lover" feeds) of DateRepository; the personal list also as a suspend call.
 */
interface DynamicInfoService {

    /**
     * Same path as personalList; an HTTP error code arrives in the Response instead of as an
     * exception, so callers check isSuccessful and body themselves.
     */
    @POST("pepper-feed-rest/dynamic/personal/list")
    suspend fun personalListCall(@Body request: DynamicPersonalList.DynamicPersonalListReq): Response<DynamicPersonalList.DynamicPersonalListRes>


    @POST("pepper-feed-rest/dynamic/add")
    fun add(@Body request: DynamicAdd.DynamicAddReq): LiveData<ApiResult<DynamicAdd.DynamicAddRes>>

    @POST("pepper-feed-rest/dynamic/del")
    fun delete(@Body request: DynamicDel.DynamicDelReq): LiveData<ApiResult<DynamicDel.DynamicDelRes>>

    @POST("pepper-feed-rest/dynamic/detail")
    fun detail(@Body request: DynamicDetail.DynamicDetailReq): LiveData<ApiResult<DynamicDetail.DynamicDetailRes>>

    @POST("pepper-feed-rest/dynamic/like")
    fun like(@Body request: DynamicLike.DynamicLikeReq): LiveData<ApiResult<DynamicLike.DynamicLikeRes>>

    @POST("pepper-feed-rest/dynamic/hot/list")
    fun hotList(@Body request: DynamicHotList.DynamicHotListReq): LiveData<ApiResult<DynamicHotList.DynamicHotListRes>>

    /**
     * LiveData form of the endpoint that personalListCall also reaches.
     */
    @POST("pepper-feed-rest/dynamic/personal/list")
    fun personalList(@Body request: DynamicPersonalList.DynamicPersonalListReq): LiveData<ApiResult<DynamicPersonalList.DynamicPersonalListRes>>

    @POST("pepper-feed-rest/dynamic/recommend/list")
    fun recommendList(@Body request: DynamiRecommendList.DynamicRecommendListReq): LiveData<ApiResult<DynamiRecommendList.DynamicRecommendListRes>>
}
