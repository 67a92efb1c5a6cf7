package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.BaseUserLabelList
import com.belderia.pepper.proto.GradeAndMediaGet
import com.belderia.pepper.proto.UserAlbumBuy
import com.belderia.pepper.proto.UserAlbumList
import com.belderia.pepper.proto.UserBankInfoAdd
import com.belderia.pepper.proto.UserCertificationAdd
import com.belderia.pepper.proto.UserMediaEdit
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserStrategyQMsgSubmit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Own profile, albums, bank/certification info, labels, media, grade and strategy messages (MineRespository).
 */
interface MineService {

    @POST("user-profile/info")
    fun getProfile(@Body request: UserProfileInfo.Req): LiveData<ApiResult<UserProfileInfo.Res>>

    @POST("user-web/user/album/list")
    suspend fun fetchAlbumList(@Body request: UserAlbumList.UserAlbumListReq): Response<UserAlbumList.UserAlbumListRes>

    @POST("user-web/user/album/list")
    fun getAlbumList(@Body request: UserAlbumList.UserAlbumListReq): LiveData<ApiResult<UserAlbumList.UserAlbumListRes>>

    @POST("user-web/user/album/buy")
    fun buyAlbum(@Body request: UserAlbumBuy.UserAlbumBuyReq): LiveData<ApiResult<UserAlbumBuy.UserAlbumListRes>>

    @POST("user-web/user/bank/info/add")
    fun addBankInfo(@Body request: UserBankInfoAdd.UserBankInfoAddReq): LiveData<ApiResult<UserBankInfoAdd.UserBankInfoAddRes>>

    @POST("user-web/user/certification/add")
    fun addCertification(@Body request: UserCertificationAdd.UserCertificationAddReq): LiveData<ApiResult<UserCertificationAdd.UserCertificationAddRes>>

    @POST("user-web/user/label/list")
    fun getUserLabels(@Body request: BaseUserLabelList.BaseUserLabelListReq): LiveData<ApiResult<BaseUserLabelList.BaseUserLabelListRes>>

    @POST("user-web/user/media/edit")
    fun editMedia(@Body request: UserMediaEdit.UserMediaEditReq): LiveData<ApiResult<UserMediaEdit.UserMediaEditRes>>

    @POST("user-web/user/grade/media/get")
    fun getGradeAndMedia(@Body request: GradeAndMediaGet.GradeAndMediaGetReq): LiveData<ApiResult<GradeAndMediaGet.GradeAndMediaGetRes>>

    @POST("user-web/user/strategy/qmsg/submit")
    fun submitStrategyQMsg(@Body request: UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq): LiveData<ApiResult<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes>>
}
