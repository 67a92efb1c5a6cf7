/*
 * Tracks the PK state of the current user's own live room and turns it into UI data. Battle and
 * exchange pushes for that room trigger a remote fetch, and the fetch sets pkUserInfo and then
 * pkInfo; setting pkInfo runs handlePkInfo, which publishes a PkInfoWrapper, starts the countdown
 * for the current phase and seeds pkExpLiveData. Experience pushes update pkExpLiveData directly
 * when their pk id matches the current round. selfLiveInfo must be set first, because every path
 * returns early without its uid, and switching it to another room resets the countdown, follow
 * state and wrapper history.
 */
package com.lorsalin.live.business.pk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.msg.body.MsgLivePkExpBody
import com.belderia.pepper.proto.LiveRoomPkGetPkInfo
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.AutoClearCallBack
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import com.jalberex.video.chat.util.countDown
import com.google.gson.Gson
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.pk.vo.PkUserInfoVo
import com.lorsalin.live.business.pk.vo.status.PkInfoVo
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FollowUseCase
import unnamed.PkLiveRepository
import unnamed.handle

@NBSInstrumented
class PkUseCase @Inject constructor(
    val followUseCase: FollowUseCase,
    private val pkLiveRepository: PkLiveRepository,
) : BaseProfileUseCase(followUseCase) {
    /**
     * Written only here; readers get it read-only through countDownTextLiveData.
     */
    private val countDownText = MutableLiveData<String>()
    /**
     * History of published states; isTransforming treats any entry as proof that an earlier state
     * was shown in this room.
     */
    val pkInfoWrapperCallback = AutoClearCallBack<PkInfoWrapper>()
    /**
     * Pair of own experience first and opponent experience second.
     */
    val pkExpLiveData: LiveData<Pair<Long, Long>> = MutableLiveData()

    /**
     * At most one countdown runs, because every start cancels the previous job first.
     */
    private var countDownJob: Job? = null

    data class PkInfoWrapper(
        val isTransform: Boolean,
        val selfUser: LiveInfoEntity,
        val pkUserInfo: PkUserInfoVo?,
        val pkInfo: PkInfoVo?
    )

    init {
        /**
         * Registered once per instance, so each of the three message types listed below reaches
         * onDispatchedMessage.
         */
        val msgDispatcher = MessageDispatcher(DispatchConfig.createDefault())
        msgDispatcher.addObservers(
            listOf(
                EnumMsgType.LIVE_PK.code.toString(),   //pk对战阶段 推送
                EnumMsgType.LIVE_PK_SHOW.code.toString(),//PK交流阶段 推送
                EnumMsgType.LIVE_PK_EXP.code.toString() //经验值更新 推送
            )
        ) {
            onDispatchedMessage(it)
        }
        LiveManager.putDispatcher(msgDispatcher)
    }

    private fun refreshPkInfoByRemote() {
        scope().launch {
            // Without an own uid no request is made.
            val myId = selfLiveInfo?.uid ?: return@launch
            pkLiveRepository.getPkInfo(myId)
                .handle { res: LiveRoomPkGetPkInfo.LiveRoomPkGetPkInfoRes ->
                    pkUserInfo = PkUserInfoVo.create(selfLiveInfo?.uid ?: 0, res)
                    pkInfo = PkInfoVo.create(selfLiveInfo?.uid ?: 0, res)
                }
        }
    }

    private fun cancelCountDown() {
        countDownJob?.cancel()
        countDownJob = null
    }

    private fun handleNotPk(
        isTransform: Boolean,
        selfUser: LiveInfoEntity,
        pkUserInfo: PkUserInfoVo?,
        pkInfo: PkInfoVo?
    ) {
        PPLog.i(LOG_TAG, "not pk")
        cancelCountDown()
        pkInfoWrapperCallback.add(
            PkInfoWrapper(
                isTransform,
                selfUser,
                pkUserInfo,
                pkInfo
            )
        )
    }

    private fun startPkCountDown(pkInfo: PkInfoVo) {
        cancelCountDown()
        // Seconds left in the battle phase, e.g. pkEndTime 180500 ms after currentTime gives 180,
        // since integer division drops the leftover 500 ms.
        val totalTime = ((pkInfo.pkEndTime - pkInfo.currentTime) / 1000).toInt()
        PPLog.i(LOG_TAG, "time:$totalTime")
        countDownJob = scope().countDown(
            totalTime,
            onProgress = {
                this@PkUseCase.setLiveData(countDownText, LiveHelper.formatDuration(it))
            }, onFinish = {
                PPLog.d("ShowLiveFragment", "pk阶段结束了，没有接收到消息，要去主动查询pkInfo接口了")
                scope().launch {
                    delay(3000)//延迟刷新
                    refreshPkInfoByRemote()
                }
            })
    }

    /**
     * 交流阶段倒计时
     */
    private fun startShowCountDown(pkInfo: PkInfoVo) {
        cancelCountDown()
        val totalTime: Int =
            ((pkInfo.pkShowEndTime - pkInfo.currentTime) / 1000).toInt()
        countDownJob = scope().countDown(
            totalTime,
            onProgress = {
                this@PkUseCase.setLiveData(countDownText, LiveHelper.formatDuration(it))
            },
            onFinish = {
                PPLog.d("ShowLiveFragment", "交流阶段结束了，没有接收到消息，要去主动查询pkInfo接口了")
                val status = pkInfoWrapperCallback.getLast()?.pkInfo?.pkStatus
                if (status == 26054) {
                    refreshPkInfoByRemote()
                }
            })
    }

    private fun isTransforming(): Boolean {
        // True once anything has been added since the last room change cleared the history.
        val isTransform = !pkInfoWrapperCallback.snapshot().isEmpty()
        PPLog.i(LOG_TAG, "isTransform:" + isTransform)
        return isTransform
    }

    private fun onDispatchedMessage(msgVo: DispatcherMsgVo) {
        // Only remote messages are handled; anything else is ignored.
        if (msgVo !is RemoteMsgVo) return
        val selfUser = selfLiveInfo
        PPLog.i(LOG_TAG, "liveRoomUid:" + msgVo.customMsg.user.id + "-----myid:" + selfUser?.uid)
        // Pushes are kept only when their sender id equals the own room uid.
        if (msgVo.customMsg.user.id != selfLiveInfo?.uid) return
        PPLog.i(LOG_TAG, "msg:" + msgVo)
        when (msgVo.customMsg.msgType) {
            // The push body is not read; the countdown stops and the state is fetched again.
            EnumMsgType.LIVE_PK.code -> {
                cancelCountDown()
                refreshPkInfoByRemote()
            }

            EnumMsgType.LIVE_PK_SHOW.code -> { //交流阶段
                cancelCountDown()
                refreshPkInfoByRemote()
            }

            EnumMsgType.LIVE_PK_EXP.code -> {
                // A body that fails to parse ends handling without any update.
                val msgPkExpBody = try {
                    Gson().fromJson(msgVo.customMsg.body, MsgLivePkExpBody::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                val selfId = selfLiveInfo?.uid ?: 0
                val pkId = pkUserInfo?.pkUid ?: 0
                PPLog.i(LOG_TAG, "selfId:$selfId|pkUid:$pkId| LIVE_PK_EXP:${msgPkExpBody}")
                // Both ids must be known; 0 stands for a missing one.
                if (selfId == 0L || pkId == 0L) return
                // Drops experience updates for a different pk round than the current pkInfo.
                if (msgPkExpBody.pkId != pkInfo?.pkId) return
                // Both the own id and the opponent id need an entry in the parsed map, or nothing
                // is published.
                val selfExp = parsePkExpMap(msgPkExpBody)?.get(selfId) ?: return
                val pkIdExp = parsePkExpMap(msgPkExpBody)?.get(pkId) ?: return
                this.postLiveData(pkExpLiveData, Pair(selfExp, pkIdExp))
            }

            else -> {
            }
        }
    }

    private fun handlePkInfo(pkInfo: PkInfoVo?) {
        val selfUser = selfLiveInfo ?: return
        val pkUser = pkUserInfo
        // A missing or illegal opponent or pk info still publishes a wrapper, through handleNotPk,
        // which may carry null values.
        if (!PkUserInfoVo.isLegal(pkUser) || pkInfo == null || !PkInfoVo.isLegal(pkInfo)) {
            handleNotPk(isTransforming(), selfUser, pkUser, pkInfo)
            return
        }
        pkInfo.let {
            // 26051 is the battle phase and 26054 the exchange phase; every other status is
            // handled as not in pk.
            when (it.pkStatus) {
                26051 -> { //pk对战阶段
                    PPLog.i(LOG_TAG, "正在pk")
                    // isTransforming runs before add, so it reflects only the states published
                    // earlier.
                    pkInfoWrapperCallback.add(
                        PkInfoWrapper(
                            isTransforming(),
                            selfUser,
                            pkUser,
                            it
                        )
                    )
                    startPkCountDown(it)
                    // Seeds the experience pair from the fetched snapshot; later experience pushes
                    // replace it.
                    setLiveData(pkExpLiveData, Pair(it.myExp, it.pkExp))
                }

                26054 -> {  //pk交流阶段
                    PPLog.i(LOG_TAG, "正在交流")
                    pkInfoWrapperCallback.add(
                        PkInfoWrapper(
                            isTransforming(),
                            selfUser,
                            pkUser,
                            it
                        )
                    )
                    startShowCountDown(it)
                    setLiveData(pkExpLiveData, Pair(it.myExp, it.pkExp))
                }

                else -> {
                    handleNotPk(isTransforming(), selfUser, pkUser, it)
                }
            }
        }
    }

    val countDownTextLiveData: LiveData<String> get() = countDownText

    /**
     * Every assignment, null included, runs handlePkInfo again.
     */
    var pkInfo: PkInfoVo? = null
        set(value) {
            field = value
            PPLog.i(LOG_TAG, "pkInfo:$value")
            handlePkInfo(value)
        }

    var pkUserInfo: PkUserInfoVo? = null
        set(value) {
            field = value
            PPLog.i(LOG_TAG, "pkUserInfo:$value")
            val selfId = selfLiveInfo?.uid ?: 0
            // An opponent is followed automatically unless its uid is 0 or the own uid; with null,
            // neither check matches, and followPkUser then returns because pkUid is null.
            if (value?.pkUid == 0L) return
            if (selfId == value?.pkUid) return
            followPkUser()
        }

    var selfLiveInfo: LiveInfoEntity? = null
        set(value) {
            // Counts as the same room only when the old uid is nonzero and equals the new one, so
            // the first assignment always counts as a change.
            val isSameRoom = field?.let { it.uid != 0L && it.uid == value?.uid } ?: false
            if (!isSameRoom) {
                // Pending work in the scope is cancelled and follow state cleared even when value
                // is null.
                scope().cancel()
                followUseCase.clearFollowState()
                PPLog.i(LOG_TAG, "selfLiveInfo:$value")
                // a null room leaves the previous one in place
                if (value == null) return
                cancelCountDown()
                // An emptied history makes the first wrapper in the new room report isTransform
                // false.
                pkInfoWrapperCallback.clear()
            }
            field = value
        }

    fun followPkUser() {
        // No opponent means nothing to follow.
        val followId = pkUserInfo?.pkUid ?: return
        followUseCase.follow(followId)
    }


    fun unfollowPkUser() {
        val followId = pkUserInfo?.pkUid
        // Unlike followPkUser, a uid of 0 is also skipped here.
        if (followId == null || followId == 0L) return
        followUseCase.unfollow(followId)
    }

    fun hasPkId(): Boolean {
        // True only for a non-null pkId that is not blank.
        return !pkInfo?.pkId.isNullOrBlank()
    }

    companion object {
        private const val LOG_TAG = "PKUseCase"
    }
}
