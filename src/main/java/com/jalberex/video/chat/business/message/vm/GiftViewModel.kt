/*
 * Builds protobuf requests for gift, red-packet, private-pay, VIP renewal pack and label queries
 * and hands each to GiftRepository, returning the repository's result unchanged. Only sendGift
 * does more: it runs in viewModelScope, stamps a transaction id, and on success updates the
 * diamond balance and saves a local gift message through ChatCenter. Its outcome reaches the UI
 * through sendErrorState and sendSuccessState, not through a return value.
 */
package com.jalberex.video.chat.business.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.MallIMGiftCheck
import com.belderia.pepper.proto.MallIMGiftReceive
import com.belderia.pepper.proto.MallIMGiftSend
import com.belderia.pepper.proto.MallImPrivatePay
import com.belderia.pepper.proto.MallLabelGiftIdList
import com.belderia.pepper.proto.MallRenewVipGiftPack
import com.belderia.pepper.proto.MallVideoRedpacketSend
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.common.showToast
import com.videochat.video.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import unnamed.GiftMessageHelper
import unnamed.GiftRepository
import javax.inject.Inject
import unnamed.Resource
import unnamed.onCode
import unnamed.onSuccess

class GiftViewModel @Inject constructor(val repository: GiftRepository) : BaseViewModel() {

    /**
     * Always requests the retention-period VIP pack; the status is sent as the enum's number, not
     * the enum itself.
     */
    fun loadVipRenewGiftPack(): LiveData<Resource<MallRenewVipGiftPack.Res>> {
        return repository.getVipRenewGiftPack(
            MallRenewVipGiftPack.Req.newBuilder()
                .setVipStatusType(MallRenewVipGiftPack.VipStatusType.RETENTION_PERIOD_VIP.number)
                .build()
        )
    }

    fun loadPrivatePay(sid: Long, orderId: String) =
        repository.privatePay(
            MallImPrivatePay.MallIMPrivatePayReq.newBuilder()
                .setSid(sid)
                .setOrderId(orderId)
                .build()
        )

    fun loadGiftList() = repository.getGiftList(3)

    fun checkGift(transactionId: String, sendTime: Long) = repository.checkGift(
        MallIMGiftCheck.IMGiftCheckReq.newBuilder().setTransactionId(transactionId).setGiftSendTime(sendTime).build()
    )

    fun receiveGift(sid: Long) =
        repository.receiveGift(MallIMGiftReceive.IMGiftReceiveReq.newBuilder().setSid(sid).build())

    fun sendGift(
        giftId: String,
        rid: Long,
        source: Int = 1,
        backpackTransactionId: Long = 0L,
        giftName: String, giftUrl: String, count: Long
    ) {
        // Captured once, before the coroutine starts, so the transaction id and the local gift
        // entity carry the same timestamp.
        val sendTime = System.currentTimeMillis()
        val transactionId = GiftMessageHelper.createTransactionId(rid, giftId, sendTime)
        // Results are reported asynchronously; the caller gets no return value and must observe
        // sendErrorState and sendSuccessState.
        viewModelScope.launch {
            /*通知服务端发送礼物*/
            repository.sendGift(
                MallIMGiftSend.IMGiftSendReq.newBuilder()
                    .setGiftId(giftId)
                    .setRid(rid)
                    .setTransactionId(transactionId)
                    .setSource(source)
                    .setBackpackTransactionId(backpackTransactionId)
                    .build()
            ).onSuccess {
                /*更新送礼人金币数*/
                UserConfig.diamondLiveData.value = it.diamond
                // The locally saved message reuses the count, name and URL passed in rather than
                // anything from the response; only the diamond balance comes from the server.
                GiftMessageHelper.createGiftEntity(rid, giftId, giftName, giftUrl, count, sendTime)
                    .also {
                        ChatCenter.saveMessageAndNotify(it)
                    }
            }.onCode(
                code = 2000
            ) {
                showToast(R.string.gift_send_error_1)
            }.onCode(
                code = 2001
            ) {
                // Code 2001 is the only failure that also flags sendErrorState; it switches to the
                // main dispatcher before posting the state and the toast.
                viewModelScope.launch(Dispatchers.Main) {
                    sendErrorState.setLiveValue(Resource(true))
                    showToast(R.string.gift_send_error_2)
                }
            }.onCode(
                code = 2002
            ) {
                showToast(R.string.gift_send_error_3)
            }.onCode(code = 2003) {
                showToast(R.string.gift_send_error_4)
            }
            // Posted after the whole handler chain, whatever code came back, so it marks the
            // request as finished rather than succeeded.
            sendSuccessState.setLiveValue(Resource(true))
        }
    }

    fun sendRedpacket(rid: Long, redpacketId: String, msgId: String, remark: String, mark: Int) =
        repository.sendRedpacket(
            MallVideoRedpacketSend.MallVideoRedpacketSendReq.newBuilder()
                .setRid(rid)
                .setRedpacketId(redpacketId)
                .setMsgId(msgId)
                .setRemark(remark)
                .setMark(mark)
                .build()
        )

    fun loadGiftIdLabels() =
        repository.getGiftIdLabels(
            MallLabelGiftIdList.Req.newBuilder()
                .setScene(1)
                .build()
        )

    // 礼物发送错误状态
    private val _sendErrorState = MutableLiveData<Resource<Boolean>>()
    /**
     * Exposes the backing MutableLiveData read-only; in this class it only receives a value for
     * response code 2001.
     */
    val sendErrorState: LiveData<Resource<Boolean>>
        get() = _sendErrorState

    // 礼物发送请求结束状态
    private val _sendSuccessState = MutableLiveData<Resource<Boolean>>()
    val sendSuccessState: LiveData<Resource<Boolean>>
        get() = _sendSuccessState

    /**
     * Public and mutable, so views can both read and write the message text; nothing in this class
     * sets it.
     */
    val messageText = MutableLiveData<String>()

}
