/*
 * Wraps GiftService for one-to-one chat and calls. Most methods build an SNBResource on
 * appExecutors whose createCall makes one service call and whose processResponse turns the
 * response into the value observers receive. The label list and gift list are wrapped in
 * GiftIdLabelRes and GiftLabelRes, and the rest pass the body through. sendGift differs: it
 * suspends, runs the service's suspend call on Dispatchers.IO through runOutcome, and returns the
 * ApiResult directly instead of a LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallIMGiftCheck.IMGiftCheckReq
import com.belderia.pepper.proto.MallIMGiftCheck.IMGiftCheckRes
import com.belderia.pepper.proto.MallIMGiftReceive.IMGiftReceiveReq
import com.belderia.pepper.proto.MallIMGiftReceive.IMGiftReceiveRes
import com.belderia.pepper.proto.MallIMGiftSend.IMGiftSendReq
import com.belderia.pepper.proto.MallIMGiftSend.IMGiftSendRes
import com.belderia.pepper.proto.MallImPrivatePay.MallIMPrivatePayReq
import com.belderia.pepper.proto.MallImPrivatePay.MallIMPrivatePayRes
import com.belderia.pepper.proto.MallLabelGiftIdList
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListReq
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListRes
import com.belderia.pepper.proto.MallRenewVipGiftPack
import com.belderia.pepper.proto.MallVideoRedpacketSend.MallVideoRedpacketSendReq
import com.belderia.pepper.proto.MallVideoRedpacketSend.MallVideoRedpacketSendRes
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.lorsalin.live.gift.vo.GiftIdLabelRes
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The gift calls of one-to-one chat and calls (GiftViewModel). */
class GiftRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: GiftService
) {
    /** The chat gift panel: label tabs with their gifts, the backpack and the server time. */
    fun getGiftIdLabels(req: MallLabelGiftIdList.Req): LiveData<Resource<GiftIdLabelRes>> {
        // The label response is wrapped in GiftIdLabelRes, so observers get that type rather than
        // MallLabelGiftIdList.Res.
        return object : SNBResource<MallLabelGiftIdList.Res, GiftIdLabelRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallLabelGiftIdList.Res>> = service.getGiftIdLabels(req)

            override fun processResponse(response: ApiResponse<MallLabelGiftIdList.Res>): GiftIdLabelRes = GiftIdLabelRes(response.body)
        }.result
    }

    /** The gift list of [scene]. */
    fun getGiftList(scene: Int): LiveData<Resource<GiftLabelRes>> {
        return object : SNBResource<LabelGiftListRes, GiftLabelRes>(appExecutors) {
            /**
             * Only the scene is set on the request. For scene 2 the body carries scene 2 and
             * nothing else, so every other request field keeps its protobuf default.
             */
            override fun createCall(): LiveData<ApiResult<LabelGiftListRes>> =
                service.getGiftList(LabelGiftListReq.newBuilder().setScene(scene).build())

            override fun processResponse(response: ApiResponse<LabelGiftListRes>): GiftLabelRes = GiftLabelRes(response.body)
        }.result
    }

    /** Sends a chat gift; code toasts are left to the caller. */
    suspend fun sendGift(req: IMGiftSendReq): ApiResult<IMGiftSendRes> =
        withContext(Dispatchers.IO) { runOutcome(false) { service.sendGift(req) } }

    /**
     * The check response reaches observers unchanged, without being mapped into another type.
     */
    fun checkGift(req: IMGiftCheckReq): LiveData<Resource<IMGiftCheckRes>> {
        return object : SNBResource<IMGiftCheckRes, IMGiftCheckRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<IMGiftCheckRes>> = service.checkGift(req)

            override fun processResponse(response: ApiResponse<IMGiftCheckRes>): IMGiftCheckRes = response.body
        }.result
    }

    /**
     * Receiving is a separate request from checking, and the repository does not order the two. A
     * caller that wants a check first must chain the calls itself.
     */
    fun receiveGift(req: IMGiftReceiveReq): LiveData<Resource<IMGiftReceiveRes>> {
        return object : SNBResource<IMGiftReceiveRes, IMGiftReceiveRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<IMGiftReceiveRes>> = service.receiveGift(req)

            override fun processResponse(response: ApiResponse<IMGiftReceiveRes>): IMGiftReceiveRes = response.body
        }.result
    }

    /**
     * Unlike sendGift, sending a red envelope goes through the LiveData path, so its result is
     * observed rather than awaited.
     */
    fun sendRedpacket(req: MallVideoRedpacketSendReq): LiveData<Resource<MallVideoRedpacketSendRes>> {
        return object : SNBResource<MallVideoRedpacketSendRes, MallVideoRedpacketSendRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallVideoRedpacketSendRes>> = service.sendRedpacket(req)

            override fun processResponse(response: ApiResponse<MallVideoRedpacketSendRes>): MallVideoRedpacketSendRes = response.body
        }.result
    }

    /**
     * The pay response passes through as it is, and the request is sent exactly as the caller
     * built it.
     */
    fun privatePay(req: MallIMPrivatePayReq): LiveData<Resource<MallIMPrivatePayRes>> {
        return object : SNBResource<MallIMPrivatePayRes, MallIMPrivatePayRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallIMPrivatePayRes>> = service.privatePay(req)

            override fun processResponse(response: ApiResponse<MallIMPrivatePayRes>): MallIMPrivatePayRes = response.body
        }.result
    }

    /**
     * The renewal-pack response likewise passes through unchanged.
     */
    fun getVipRenewGiftPack(req: MallRenewVipGiftPack.Req): LiveData<Resource<MallRenewVipGiftPack.Res>> {
        return object : SNBResource<MallRenewVipGiftPack.Res, MallRenewVipGiftPack.Res>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MallRenewVipGiftPack.Res>> = service.getVipRenewGiftPack(req)

            override fun processResponse(response: ApiResponse<MallRenewVipGiftPack.Res>): MallRenewVipGiftPack.Res = response.body
        }.result
    }
}
