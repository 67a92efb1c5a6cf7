/*
 * Backs a multi-person voice room screen by holding room info, UI state flags and request
 * pipelines in one view model. Most room actions post a request onto a MutableLiveData, and a
 * switchMap on it calls a repository, so the response arrives on the paired result LiveData. Other
 * methods call a repository directly and hand the returned LiveData to the caller. Host id and mic
 * type for mic, mute, agree and afresh requests come from liveInfoEntity, so it should be set
 * before those calls, or the host id falls back to 0.
 */
package com.lorsalin.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.belderia.pepper.proto.FollowType
import com.belderia.pepper.proto.LiveRoomInfo
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallLiveContribution
import com.belderia.pepper.proto.MallLiveGiftSend
import com.belderia.pepper.proto.MallVoiceRoomGiftSend
import com.belderia.pepper.proto.MultiRoomAfresh
import com.belderia.pepper.proto.MultiRoomAggree
import com.belderia.pepper.proto.MultiRoomApply
import com.belderia.pepper.proto.MultiRoomClose
import com.belderia.pepper.proto.MultiRoomInto
import com.belderia.pepper.proto.MultiRoomInvite
import com.belderia.pepper.proto.MultiRoomMute
import com.belderia.pepper.proto.PermissionUse
import com.belderia.pepper.proto.UserBatchProfileGet
import com.belderia.pepper.proto.UserProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfigs
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveRepository
import com.lorsalin.live.gift.vo.LiveInfoRes
import com.lorsalin.voice.vo.MultiGiftUserEntity
import com.lorsalin.voice.vo.MultiRoomAgreeEntity
import com.lorsalin.voice.vo.MultiRoomApplyEntity
import com.lorsalin.voice.vo.MultiRoomInviteEntity
import com.lorsalin.voice.vo.MultiRoomMuteEntity
import com.lorsalin.voice.vo.MultiVoiceInfoEntity
import com.lorsalin.voice.vo.MultiVoiceIntoResEntity
import com.lorsalin.voice.vo.VoiceGiftSendReq

import unnamed.BriefProfileRepository
import unnamed.ContributorRepository
import unnamed.FollowRepository
import javax.inject.Inject
import unnamed.MultiVoiceRepository
import unnamed.Resource

/**
 * Repositories are field-injected, so every method and every switchMap lambda assumes injection
 * has finished before it first runs.
 */
class MultiVoiceViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Room data read by isAudioRoom and the request builders; while null, host id and micro type
     * become 0 and isAudioRoom returns false.
     */
    var liveInfoEntity: MultiVoiceInfoEntity? = null

    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var followRepository: FollowRepository
    @Inject
    lateinit var liveRespostitory: LiveRepository
    @Inject
    lateinit var multiVoiceRespostitory: MultiVoiceRepository
    @Inject
    lateinit var contributorRespostitory: ContributorRepository
    @Inject
    lateinit var briefProfileRespository: BriefProfileRepository
    @Inject
    lateinit var profileRespository: ProfileRepository

    val selectedGift = MutableLiveData<LiveGiftEntity>()
    val countLiveData = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>(false) // 显示加载中
    val giftUsers = MutableLiveData<List<MultiGiftUserEntity>>() // 礼物用户
    //贡献榜展示
    val contributorReq: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Each new liveUniqueId replaces the previous repository LiveData, and the lambda only runs
     * while contributorResult has an active observer; it asks for the top 5, unlike
     * fetchContributor, which sends 0.
     */
    val contributorResult: LiveData<Resource<MallLiveContribution.MallLiveContributionres>> =
        contributorReq.switchMap { input ->
            contributorRespostitory.getContributor(
                MallLiveContribution.MallLiveContributionreq.newBuilder()
                    .setLiveUniqueId(input)
                    .setTopNum(5)
                    .build()
            )
        }
    //进房
    val intoReq: MutableLiveData<Long> = MutableLiveData<Long>()
    /**
     * The posted id is sent as the host id of the room being entered.
     */
    val intoResult: LiveData<Resource<MultiVoiceIntoResEntity>> =
        intoReq.switchMap { input ->
            multiVoiceRespostitory.multiVoiceInto(
                MultiRoomInto.MultiRoomIntoReq.newBuilder().setHostId(input).build()
            )
        }
    /**
     * Starts off, so the mic is treated as closed until changed.
     */
    val isMicOn = MutableLiveData<Boolean>(false) // 麦克风状态
    /**
     * Starts on, unlike the mic flag.
     */
    val isSpeakerOn = MutableLiveData<Boolean>(true) // 外放状态
    //同意抱麦
    val inviteReq = MutableLiveData<MultiRoomInvite.MultiRoomInviteReq>()
    /**
     * Shared by acceptInvite and acceptInviteAtIndex, so observers get the response of whichever
     * request was posted last.
     */
    val inviteResult: LiveData<Resource<MultiRoomInviteEntity>> =
        inviteReq.switchMap { input ->
            multiVoiceRespostitory.invite(input)
        }
    //申请上麦/下麦
    val applyReq = MutableLiveData<MultiRoomApply.MultiRoomApplyReq>()
    /**
     * Fed by applyForMic and cancelMicApply; fetchMicApply bypasses this pipeline and its response
     * never appears here.
     */
    val applyResult: LiveData<Resource<MultiRoomApplyEntity>> =
        applyReq.switchMap { input ->
            multiVoiceRespostitory.apply(input)
        }
    //禁麦/解禁
    val muteReq: MutableLiveData<MultiRoomMute.MultiRoomMuteReq> =
        MutableLiveData<MultiRoomMute.MultiRoomMuteReq>()
    /**
     * Fed by both muteUser and unmuteUser, which differ only in mute type.
     */
    val muteResult: LiveData<Resource<MultiRoomMuteEntity>> =
        muteReq.switchMap { input ->
            multiVoiceRespostitory.mute(input)
        }
    //同意抱上麦
    val agreeReq: MutableLiveData<MultiRoomAggree.MultiRoomAggreeReq> = MutableLiveData()
    val agreeResult: LiveData<Resource<MultiRoomAgreeEntity>> =
        agreeReq.switchMap { input ->
            multiVoiceRespostitory.agree(input)
        }
    //礼物列表
    val liveGift: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Every emitted value, even a repeated string, stamps LiveHelper.lastGiftListUpdateMs before
     * the gift list is requested with scene 4.
     */
    val giftResult: LiveData<Resource<GiftLabelRes>> =
        liveGift.switchMap { input ->
            LiveHelper.lastGiftListUpdateMs = System.currentTimeMillis()
            multiVoiceRespostitory.getGiftList(
                MallLabelGiftList.LabelGiftListReq.newBuilder().apply {
                    setScene(4)
                    // An empty id leaves the field unset, which is what the default argument of
                    // postGiftRequest produces.
                    if (input.isNotEmpty()) {
                        setLiveUniqueId(input)
                    }
                }.build()
            )
        }

    /**
     * Together with lastGiftId and uniqueGiftKey, this is per-instance click state that only
     * buildUniqueGiftKey reads and writes.
     */
    private var lastClickTime: Long = 0

    /**
     * 上次点击的礼物ID
     */
    private var lastGiftId: String? = null
    private var uniqueGiftKey: String = ""

    /**
     * 同一礼物在 6 秒内连续赠送时复用同一唯一标识，否则生成新的标识
     */
    fun buildUniqueGiftKey(giftId: String): String {
        val now = System.currentTimeMillis()
        // A new key is made on the first call, after a gap of more than 6000 ms, or on a gift
        // change. Example: "g1" at 1000 gives "g1-1000"; "g1" at 5000 reuses it; "g1" at 12000
        // (7000 ms later) gives "g1-12000".
        if (
            uniqueGiftKey.isEmpty() ||
            now - lastClickTime > 6000L ||
            lastGiftId != giftId
        ) {
            uniqueGiftKey = giftId + "-" + now
            lastGiftId = giftId
        }
        // Updated even when the key is reused, so the 6-second window runs from the latest click
        // and a steady stream of clicks keeps one key indefinitely.
        lastClickTime = now
        return uniqueGiftKey
    }


    /**
     * 获取单个用户简要信息
     */
    fun fetchBriefProfile(uid: Long): LiveData<Resource<BriefProfileRes>> {
        // A single uid is wrapped in a batch request to the batch profile call.
        return briefProfileRespository.getBatchProfile(
            UserBatchProfileGet.UserBatchProfileGetReq.newBuilder().addUids(uid).build()
        )
    }

    /**
     * 获取直播间信息
     */
    fun fetchLiveInfo(uid: Long): LiveData<Resource<LiveInfoRes>> {
        return liveRespostitory.getLiveRoomInfo(
            LiveRoomInfo.LiveRoomInfoReq.newBuilder().setUid(uid).build()
        )
    }


    /**
     * 获取贡献榜
     */
    fun fetchContributor(liveUniqueId: String): LiveData<Resource<MallLiveContribution.MallLiveContributionres>> {
        // Sends a top number of 0, unlike the 5 used by contributorResult.
        return contributorRespostitory.getContributor(
            (MallLiveContribution.MallLiveContributionreq.newBuilder()
                .setLiveUniqueId(liveUniqueId)
                .setTopNum(0)
                .build())
        )
    }

    /**
     * 发起礼物请求
     */
    fun postGiftRequest(liveUniqueId: String = "") {
        // postValue dispatches on the main thread, and several posts before dispatch collapse to
        // the last value; the same holds for every post method below.
        liveGift.postValue(liveUniqueId)
    }

    /**
     * 获取个人信息
     */
    fun fetchProfile(uid: Long): LiveData<Resource<ProfileResEntity>> {
        return profileRespository.getProfile2(
            UserProfileGet.UserProfileGetReq.newBuilder().setVuid(uid).build()
        )
    }


    /**
     * 发起进房请求
     */
    fun postIntoRequest(targetId: Long) {
        // Results arrive on intoResult only while it is observed.
        intoReq.postValue(targetId)
    }

    /**
     * 同意邀请
     */
    fun acceptInvite(inviteId: Long) {
        // Opt type 1 accepts without a seat index; acceptInviteAtIndex uses opt type 2 and adds
        // one.
        inviteReq.postValue(
            MultiRoomInvite.MultiRoomInviteReq.newBuilder()
                .setInviteId(inviteId)
                .setOptType(1L)
                .build()
        )
    }

    /**
     * 同意邀请并上麦
     */
    fun acceptInviteAtIndex(inviteId: Long, targetIndex: Long) {
        inviteReq.postValue(
            MultiRoomInvite.MultiRoomInviteReq.newBuilder()
                .setInviteId(inviteId)
                .setOptType(2L)
                .setIndex(targetIndex)
                .build()
        )
    }


    fun isAudioRoom(): Boolean {
        // True only when the entity is non-null and its liveType equals 2.
        return liveInfoEntity?.liveType == 2L
    }

    fun fetchPermission(buid: Long, hUid: Long, roomId: Long): LiveData<Resource<PermissionUse.PermissionUseRes>> {
        // The current user is sent as zuid, while live type 5 and permission id 1 are fixed for
        // every call.
        return liveRespostitory.getPermissionUse(
            PermissionUse.PermissionUseReq.newBuilder()
                .setZuid(UserConfigs.getUid())
                .setBuid(buid)
                .setLiveType(5)
                .setHuid(hUid)
                .setRoomId(roomId)
                .setPermissionId(1L)
                .build()
        )
    }

    fun muteUser(targetUid: Long, index: Long, option: Long) {
        // Mute type 3 marks a mute, versus 4 in unmuteUser; option is passed through unchanged as
        // the opt type.
        val req = MultiRoomMute.MultiRoomMuteReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .setMuteType(3L)
            .setOptType(option)
            .setIndex(index)
            .setMuteId(targetUid)
            .build()
        muteReq.postValue(req)
    }

    fun closeRoom(): LiveData<Resource<MultiRoomClose.MultiRoomCloseRes>> {
        // Unlike the other room requests, the host id is the logged-in user's uid, not
        // liveInfoEntity's uid, and the close type is always 0.
        return multiVoiceRespostitory.closeRoom(
            MultiRoomClose.MultiRoomCloseReq.newBuilder()
                .setCloseType(0)
                .setHostId(UserConfigs.getUid())
                .build()
        )
    }

    fun afreshRoom(): LiveData<Resource<MultiRoomAfresh.MultiRoomAfreshRes>> {
        // Falls back to host id 0 if liveInfoEntity is null.
        return multiVoiceRespostitory.afreshRoom(
            MultiRoomAfresh.MultiRoomAfreshReq.newBuilder()
                .setHostId(liveInfoEntity?.uid ?: 0)
                .build()
        )
    }

    /**
     * 发送礼物请求
     */
    fun sendLiveGift(req: MallLiveGiftSend.MallLiveGiftSendReq): LiveData<Resource<MallLiveGiftSend.MallLiveGiftSendRes?>?> {
        // Passes the caller's request straight to the repository without touching any view model
        // state.
        return multiVoiceRespostitory.sendLiveGift(req)
    }

    /**
     * 同意抱麦
     */
    fun sendAgree() {
        // Only the host id is set; the response is delivered through agreeResult.
        val req = MultiRoomAggree.MultiRoomAggreeReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .build()
        agreeReq.postValue(req)
    }

    /**
     * 申请上麦
     */
    fun applyForMic(targetMicIndex: Long) {
        // Opt type 1 requests the given seat, with the room's mic model as the micro type.
        val req = MultiRoomApply.MultiRoomApplyReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .setOptType(1L)
            .setIndex(targetMicIndex)
            .setMicroType(liveInfoEntity?.microModel ?: 0)
            .build()
        applyReq.postValue(req)
    }

    /**
     * 申请下麦
     */
    fun cancelMicApply(targetMicIndex: Long) {
        // Same request as applyForMic except opt type 2.
        val req = MultiRoomApply.MultiRoomApplyReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .setOptType(2L)
            .setIndex(targetMicIndex)
            .setMicroType(liveInfoEntity?.microModel ?: 0)
            .build()
        applyReq.postValue(req)
    }

    /**
     * 申请下麦并直接返回结果
     */
    fun fetchMicApply(index: Long): LiveData<Resource<MultiRoomApplyEntity>> {
        // Builds the same request as cancelMicApply but returns the repository LiveData directly,
        // so only the caller sees this response.
        val req = MultiRoomApply.MultiRoomApplyReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .setOptType(2L)
            .setIndex(index)
            .setMicroType(liveInfoEntity?.microModel ?: 0)
            .build()
        return multiVoiceRespostitory.apply(req)
    }

    /**
     * 解禁
     */
    fun unmuteUser(targetUid: Long, index: Long, option: Long) {
        // Mute type 4 marks lifting a mute; the result reaches muteResult observers.
        val req = MultiRoomMute.MultiRoomMuteReq.newBuilder()
            .setHostId(liveInfoEntity?.uid ?: 0)
            .setMuteType(4L)
            .setOptType(option)
            .setIndex(index)
            .setMuteId(targetUid)
            .build()
        muteReq.postValue(req)
    }

    /**
     * 发送语音房礼物
     */
    fun sendVoiceGift(req: VoiceGiftSendReq): LiveData<Resource<MallVoiceRoomGiftSend.Res?>?> {
        // Passed through unchanged; the caller observes the returned LiveData.
        return multiVoiceRespostitory.sendVoiceGift(req)
    }

    /**
     * 关注用户
     */
    fun followUser(followId: Long): LiveData<Resource<FollowType.FollowTypeRes>> {
        // Only the followed uid is set on the request.
        return followRepository.followUser(
            FollowType.FollowTypeReq.newBuilder().setFuid(followId).build()
        )
    }

}
