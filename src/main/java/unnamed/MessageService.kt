package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.ShumeiFilter
import com.belderia.pepper.proto.UserBatchProfileGet
import com.belderia.pepper.proto.UserStrategyQMsgSubmit
import com.belderia.pepper.proto.UserTranslate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Brief profiles, text filter, strategy message submit and translation (MessageRepository).
 */
interface MessageService {

    @POST("user-web/user/batch/profile/get")
    fun getBaseUserProfile(@Body request: UserBatchProfileGet.UserBatchProfileGetReq): LiveData<ApiResult<UserBatchProfileGet.UserBatchProfileGetRes>>

    @POST("user-web/user/batch/profile/get")
    suspend fun getBaseUserProfileAsync(@Body request: UserBatchProfileGet.UserBatchProfileGetReq): Response<UserBatchProfileGet.UserBatchProfileGetRes>

    @POST("review-web/shumei/filter")
    fun checkShumeiFilter(@Body request: ShumeiFilter.ShumeiFilterReq): LiveData<ApiResult<ShumeiFilter.ShumeiFilterRes>>

    @POST("user-web/user/strategy/qmsg/submit")
    fun submitStrategyQMsg(@Body request: UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq): LiveData<ApiResult<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes>>

    @POST("user-web/user/translate")
    fun translate(@Body request: UserTranslate.UserTranslateReq): LiveData<ApiResult<UserTranslate.UserTranslateRes>>
}
