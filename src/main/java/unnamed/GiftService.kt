/*
 * A Retrofit interface for the mall gift endpoints under pepper-mall-rest, each POSTing its
 * request as the body. All methods except sendGift return a LiveData of ApiResult for
 * GiftRepository's SNBResource wrappers. sendGift is a suspend function returning the Retrofit
 * Response, which GiftRepository converts itself.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallIMGiftCheck
import com.belderia.pepper.proto.MallIMGiftReceive
import com.belderia.pepper.proto.MallIMGiftSend
import com.belderia.pepper.proto.MallImPrivatePay
import com.belderia.pepper.proto.MallLabelGiftIdList
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallRenewVipGiftPack
import com.belderia.pepper.proto.MallVideoRedpacketSend
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Gifts in one-to-one chat and calls (GiftRepository): the gift panel, sending, checking and
 * collecting a chat gift, video red envelopes, paid private messages and the VIP renewal gift.
 */
interface GiftService {

    /**
     * The label id list here and the label gift list below are separate endpoints with separate
     * request types.
     */
    @POST("pepper-mall-rest/mall/label/gift/id/list")
    fun getGiftIdLabels(@Body request: MallLabelGiftIdList.Req): LiveData<ApiResult<MallLabelGiftIdList.Res>>

    @POST("pepper-mall-rest/mall/label/gift/list")
    fun getGiftList(@Body request: MallLabelGiftList.LabelGiftListReq): LiveData<ApiResult<MallLabelGiftList.LabelGiftListRes>>

    /**
     * As a suspend call returning Response, this does not throw on a non-2xx status; the caller
     * must inspect the status and body. Network and conversion errors still throw.
     */
    @POST("pepper-mall-rest/mall/im/gift/send")
    suspend fun sendGift(@Body request: MallIMGiftSend.IMGiftSendReq): Response<MallIMGiftSend.IMGiftSendRes>

    @POST("pepper-mall-rest/mall/im/gift/check")
    fun checkGift(@Body request: MallIMGiftCheck.IMGiftCheckReq): LiveData<ApiResult<MallIMGiftCheck.IMGiftCheckRes>>

    @POST("pepper-mall-rest/mall/im/gift/receive")
    fun receiveGift(@Body request: MallIMGiftReceive.IMGiftReceiveReq): LiveData<ApiResult<MallIMGiftReceive.IMGiftReceiveRes>>

    @POST("pepper-mall-rest/mall/video/redpacket/send")
    fun sendRedpacket(@Body request: MallVideoRedpacketSend.MallVideoRedpacketSendReq): LiveData<ApiResult<MallVideoRedpacketSend.MallVideoRedpacketSendRes>>

    @POST("pepper-mall-rest/mall/im/private/pay")
    fun privatePay(@Body request: MallImPrivatePay.MallIMPrivatePayReq): LiveData<ApiResult<MallImPrivatePay.MallIMPrivatePayRes>>

    @POST("pepper-mall-rest/mall/renew/vip/gift/pack")
    fun getVipRenewGiftPack(@Body request: MallRenewVipGiftPack.Req): LiveData<ApiResult<MallRenewVipGiftPack.Res>>
}
