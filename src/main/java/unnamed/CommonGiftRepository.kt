/*
 * Wraps each CommonGiftService call in an SNBResource bound to appExecutors and returns that
 * resource's result, a LiveData of Resource that the caller observes for the outcome. The gift
 * list answer is wrapped into GiftLabelRes; the two send answers pass through unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListReq
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListRes
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendReq
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendRes
import com.belderia.pepper.proto.MallVoiceRoomGiftSend
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.lorsalin.voice.vo.VoiceGiftSendReq
import javax.inject.Inject

/** The gift panel's gift lists (per scene) and gift sending in live and voice rooms. */
class CommonGiftRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: CommonGiftService
) {
    /**
     * A new resource object is built on every call, so two calls make two separate requests.
     */
    fun getGiftList(req: LabelGiftListReq): LiveData<Resource<GiftLabelRes>> {
        return object : SNBResource<LabelGiftListRes, GiftLabelRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<LabelGiftListRes>> = service.getGiftList(req)

            /**
             * Wraps the raw list answer in GiftLabelRes, the type the gift panel reads.
             */
            override fun processResponse(response: ApiResponse<LabelGiftListRes>): GiftLabelRes = GiftLabelRes(response.body)
        }.result
    }

    /**
     * The service is called with the request exactly as it was given.
     */
    fun sendLiveGift(req: MallLiveGiftSendReq): LiveData<Resource<MallLiveGiftSendRes>> {
        return object : SNBResource<MallLiveGiftSendRes, MallLiveGiftSendRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLiveGiftSendRes>> = service.sendLiveGift(req)

            override fun processResponse(response: ApiResponse<MallLiveGiftSendRes>): MallLiveGiftSendRes = response.body
        }.result
    }

    fun sendVoiceGift(req: VoiceGiftSendReq): LiveData<Resource<MallVoiceRoomGiftSend.Res>> {
        return object : SNBResource<MallVoiceRoomGiftSend.Res, MallVoiceRoomGiftSend.Res>(appExecutors) {
            /**
             * The service takes the proto MallVoiceRoomGiftSend.Req, so the app-level
             * VoiceGiftSendReq is converted with toReq before sending.
             */
            override fun createCall(): LiveData<ApiResult<MallVoiceRoomGiftSend.Res>> = service.sendVoiceGift(req.toReq())

            override fun processResponse(response: ApiResponse<MallVoiceRoomGiftSend.Res>): MallVoiceRoomGiftSend.Res = response.body
        }.result
    }
}
