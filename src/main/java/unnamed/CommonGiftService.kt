/*
 * Retrofit interface in which each method POSTs its proto request as the body to a path under
 * pepper-mall-rest/mall. Each method returns a LiveData of ApiResult, which Retrofit can only
 * produce through a LiveData call adapter.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallLiveGiftSend
import com.belderia.pepper.proto.MallVoiceRoomGiftSend
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Gift lists and gift sending in live and voice rooms (CommonGiftRepository).
 */
interface CommonGiftService {

    @POST("pepper-mall-rest/mall/label/gift/list")
    fun getGiftList(@Body request: MallLabelGiftList.LabelGiftListReq): LiveData<ApiResult<MallLabelGiftList.LabelGiftListRes>>

    @POST("pepper-mall-rest/mall/live/gift/send")
    fun sendLiveGift(@Body request: MallLiveGiftSend.MallLiveGiftSendReq): LiveData<ApiResult<MallLiveGiftSend.MallLiveGiftSendRes>>

    /**
     * Takes the proto request type; CommonGiftRepository converts its VoiceGiftSendReq before
     * calling.
     */
    @POST("pepper-mall-rest/mall/voice/room/gift/send")
    fun sendVoiceGift(@Body request: MallVoiceRoomGiftSend.Req): LiveData<ApiResult<MallVoiceRoomGiftSend.Res>>
}
