/*
 * Charges the user for a multi-live match and ends the match's prepare state when the charge
 * cannot go through. deductTicket sends a stream-status request through requestDeduct, and the
 * OkHttp callback object hands the protobuf reply or a failure back to the lambdas that
 * deductTicket supplies. Those lambdas act only if the user id and the current
 * PhoneCallManager.multiLiveId still equal the values sent, so replies for an earlier live are
 * dropped. Retries share the retryCount field, and state and balance writes are posted to the
 * main-thread executor. finishMatch is a separate path that leaves the multi-live and moves the
 * state to over.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.MultiliveOut
import com.belderia.pepper.proto.MultiliveStreamStatus
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.match.game.state.MatchStateManager
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class MatchDeductController(
    val userId: Long,
    val imMatchData: ChatEntity,
    private val matchConfig: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes,
    private val ticketBalanceLiveData: MutableLiveData<Int>,
    val phoneCallRepo: PhoneCallRepository,
    val stateDispatcher: MatchStateManager,
    private val appExecutors: AppExecutors
) : BaseProfileUseCase(), MatchController {

    /**
     * Shared across the recursive deductTicket calls and reset only when a call arrives with
     * withRetry true.
     */
    private var retryCount: Int = 0

    fun finishMatch() {
        scope.launch {
            val multiMsg = imMatchData.msg as? AigIMContent.MsgMatchMutiLive
            val multiLiveId = multiMsg?.applyMultiLiveId
            // If the message is not a multi-live match or carries no live id, nothing is sent and
            // the state is left as it is.
            multiLiveId ?: return@launch

            // rid is the chat partner's id from the match data, and autoOut is sent as 0.
            val multiliveOutReq = MultiliveOut.MultiliveOutReq.newBuilder()
                .setRid(imMatchData.chatWithId)
                .setMultiLiveId(multiLiveId)
                .setAutoOut(0)
                .build()
            phoneCallRepo.multiLiveOut(multiliveOutReq)
            stateDispatcher.changeState("prepare_to_play", "over")
        }
    }

    /**
     * withRetry true starts a fresh attempt with a zero count, while the retry paths below pass
     * false so the count keeps growing.
     */
    fun deductTicket(withRetry: Boolean = true) {
        if (withRetry) {
            retryCount = 0
        }
        // A zero id cannot be charged, so the prepare state is ended at once without any request.
        if (userId == 0L) {
            PPLog.w("match_tag", "uid为空，扣钻失败")
            stateDispatcher.changeState(
                "prepare_to_play",
                "over"
            )
            return
        }

        // The live id is read here and travels with the request, so the callbacks can compare it
        // with whatever PhoneCallManager.multiLiveId holds when the reply arrives.
        requestDeduct(userId, PhoneCallManager.multiLiveId, onSuccess = { res, matchedUid, sentLiveId ->
            PPLog.d("match_tag", "matchDeduct uid:$userId matchedUid:$matchedUid，liveId:$sentLiveId currentHisId:${PhoneCallManager.multiLiveId}")
            if (userId == matchedUid && PhoneCallManager.multiLiveId == sentLiveId) {
                when (res.code) {
                    // These codes show their error message and end the prepare state, with no
                    // retry.
                    3006, 3009, 10029, 3002, 3003 -> appExecutors.mainThread.execute {
                        // 指定错误码：提示错误后结束准备状态
                        AppUtils.handleErrorCode(BMApplication.getAppContext()!!, res.code)
                        stateDispatcher.changeState("prepare_to_play", "over")
                    }

                    0 -> {
                        // A missing ticket balance counts as 0 and falls through to the diamond
                        // charge.
                        val ticketCount = ticketBalanceLiveData.value ?: 0
                        if (ticketCount > 0) {
                            // The new value is worked out on the callback thread and only the
                            // write is posted; for example, 2 tickets become 1.
                            val balance = ticketCount - 1
                            appExecutors.mainThread.execute {
                                ticketBalanceLiveData.value = balance
                            }
                        } else {
                            // With no tickets, the match price from the config is taken from the
                            // diamond balance, which is left unchanged if the result would go
                            // below zero, for example 5 diamonds against a price of 8.
                            val genderPrice = matchConfig.matchGenderPrice()
                            UserConfig.getAssetDiamond()?.let {diamond ->
                                appExecutors.mainThread.execute {
                                    val balance = diamond - genderPrice
                                    if (balance >= 0) {
                                        UserConfig.setDiamond(balance)
                                    }
                                }
                            }
                        }
                    }

                    else -> if (retryCount > 3) {
                        // Reached after four retries: the count climbs from 0 to 4, so the fifth
                        // reply with an unexpected code ends the prepare state.
                        appExecutors.mainThread.execute {
                            stateDispatcher.changeState("prepare_to_play", "over")
                        }
                    } else {
                        // The retry is issued directly from the callback thread, with no delay.
                        retryCount++
                        deductTicket(false)
                    }  //其他异常重试扣钻
                }
            }
        }, onFail = { matchedUid, sentLiveId ->
            //扣钻请求失败
            if (userId == matchedUid && PhoneCallManager.multiLiveId == sentLiveId) {
                // Network failures and non-200 replies draw on the same retry budget as unexpected
                // codes.
                if (retryCount > 3) {
                    appExecutors.mainThread.execute {
                        stateDispatcher.changeState("prepare_to_play", "over")
                    }
                } else {
                    retryCount++
                    deductTicket(false)
                }
            }
        })
    }

    /**
     * Posts a protobuf stream-status request with mulType 1 and status 1 and returns at once; the
     * reply arrives later on an OkHttp thread through MatchDeductCallback.
     */
    private fun requestDeduct(
        rid: Long,
        multiLiveId: Long,
        onSuccess: (MultiliveStreamStatus.MultiliveStreamStatusRes, Long, Long) -> Unit,
        onFail: (Long, Long) -> Unit
    ) {
        // A zero rid returns without sending anything, so neither callback ever runs.
        if (rid == 0L) {
            return
        }

        val reqBody = RequestBody.create(
            MediaType.parse("application/x-protobuf"),
            MultiliveStreamStatus.MultiliveStreamStatusReq.newBuilder()
                .setRid(rid)
                .setMulType(1)
                .setMultiLiveId(multiLiveId)
                .setStatus(1).build().toByteArray()
        )

        val request = RequestFactory.withUrl(
            "/multilive/pepper/multilive/stream/status",
            Request.Builder()
        ).post(reqBody).build()
        HttpClientHolder.SharedHttp.okHttpClient().newCall(request).enqueue(MatchDeductCallback(onFail, rid, multiLiveId, onSuccess))
    }
}

/**
 * Carries the rid and live id that were sent, so both paths can report them back for the staleness
 * check.
 */
private class MatchDeductCallback(
    private val onFail: (Long, Long) -> Unit,
    private val rid: Long,
    private val multiLiveId: Long,
    private val onSuccess: (MultiliveStreamStatus.MultiliveStreamStatusRes, Long, Long) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        PPLog.d("match_tag", "matchDeduct onFailure:$e")
        onFail(rid, multiLiveId)
    }

    override fun onResponse(call: Call, response: Response) {
        PPLog.d("------matchDeduct code:${response.code()}")
        // Only an HTTP 200 with a body is parsed; anything else closes the response and counts as
        // a failure.
        if (response.body() != null && response.code() == 200) {
            val res = MultiliveStreamStatus.MultiliveStreamStatusRes.parseFrom(response.body()!!.bytes())
            PPLog.d("match_tag", "MatchDeductRes code:${res.code}")
            onSuccess(res, rid, multiLiveId)
        } else {
            response.close()
            onFail(rid, multiLiveId)
        }
    }
}
