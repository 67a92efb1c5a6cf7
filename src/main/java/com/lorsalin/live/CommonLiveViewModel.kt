/*
 * Exposes live-room data to the UI by building protobuf requests and handing them to injected
 * repositories. Most methods return the repository's LiveData of Resource directly, so the caller
 * observes the result. getUserAuthInfo is different: it runs three blocking calls on an IO
 * coroutine and reports back through callbacks on the main dispatcher. The repositories are
 * field-injected lateinit properties, so every method assumes injection has finished before it
 * runs. contributorReq and inputText are shared state: setting contributorReq drives the top-five
 * request behind contributorLiveData, and inputText carries text between the views that observe
 * it.
 */
package com.lorsalin.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.AuthManageGetAuthInfo
import com.belderia.pepper.proto.FollowType
import com.belderia.pepper.proto.LiveRoomInfo
import com.belderia.pepper.proto.MallLiveContribution
import com.belderia.pepper.proto.PermissionUse
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.jalberex.video.chat.common.UserConfigs
import com.lorsalin.live.business.LiveRepository
import com.lorsalin.live.contributor.vo.UserInfoWithAuth
import com.lorsalin.live.gift.vo.LiveInfoRes
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response
import unnamed.BriefProfileRepository
import unnamed.ContributorRepository
import unnamed.CoroutineDispatchers
import unnamed.FollowRepository
import javax.inject.Inject
import unnamed.LiveInPhoneUseCase
import unnamed.Resource

class CommonLiveViewModel @Inject constructor(
    liveInPhoneUseCase: LiveInPhoneUseCase
) :
    BaseViewModel(liveInPhoneUseCase) {

    /**
     * Blocking request for the follow relation with uid, used only inside the IO coroutine of
     * getUserAuthInfo.
     */
    private fun followTypeCall(uid: Long): Response<FollowType.FollowTypeRes> {
        return this.followRepository.getFollowTypeByCall(
            FollowType.FollowTypeReq.newBuilder()
                .setFuid(uid)
                .build()
        )
    }

    /**
     * Blocking auth-info request for userId in the room of hostId; the location field is fixed at
     * 1 for every call.
     */
    private fun authInfoCall(hostId: Long, uid: Long): Response<AuthManageGetAuthInfo.Res> {
        return this.liveRespostitory.getUserAuthInfo(
            AuthManageGetAuthInfo.Req.newBuilder()
                .setHostId(hostId)
                .setLocation(1)
                .setUserId(uid).build()
        )
    }

    /**
     * Blocking batch-profile request carrying a single uid, so the response list holds at most
     * that one user's entry.
     */
    private fun getBaseUserProfileInfoByCall(uid: Long): Response<UserBatchProfileGet.UserBatchProfileGetRes> {
        return this.briefProfileRespository.getBriefProfileByCall(
            UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
                .addUids(uid).build()
        )
    }

    /**
     * Builds a fresh request from uid on each call and returns the repository's observable result
     * unchanged.
     */
    fun getLiveRoomInfo(uid: Long): LiveData<Resource<LiveInfoRes>> {
        return this.liveRespostitory.getLiveRoomInfo(
            LiveRoomInfo.LiveRoomInfoReq.newBuilder()
                .setUid(uid).build()
        )
    }

    /**
     * Gathers profile, auth info and follow type for userId and merges them into one
     * UserInfoWithAuth; exactly one of onSuccess or onFail runs, always on the main dispatcher.
     */
    fun getUserAuthInfo(
        hostId: Long,
        userId: Long,
        onSuccess: (UserInfoWithAuth) -> Unit,
        onFail: () -> Unit
    ) {
        // The three calls run one after another on the IO dispatcher, which keeps their blocking
        // Retrofit calls off the main thread.
        viewModelScope.launch(CoroutineDispatchers.io()) {
            // Declared outside the try so the main-thread block below can read them once all three
            // calls have returned.
            val profileRes: BriefProfileRes
            val res: AuthManageGetAuthInfo.Res?
            val followRes: FollowType.FollowTypeRes?
            try {
                // A null profile body fails the non-null assertion, and the catch below treats
                // that like a network error, ending in onFail.
                profileRes = BriefProfileRes(
                    getBaseUserProfileInfoByCall(userId).body()!!
                )
                // The auth and follow bodies may be null here; that case is checked on the main
                // thread instead of throwing.
                res = authInfoCall(hostId, userId).body()
                followRes =
                    followTypeCall(userId).body()
            } catch (e: Exception) {
                // Any exception from the three calls switches to the main dispatcher for onFail
                // and leaves the coroutine, so onSuccess is never reached.
                async(CoroutineDispatchers.main()) {
                    onFail()
                }
                return@launch
            }
            async(CoroutineDispatchers.main()) {
                // Success needs all three responses present with code 0; for example, profile code
                // 0 and auth code 0 with a null follow body fall through to onFail.
                if (profileRes.code == 0 && res != null && res.code == 0 && followRes != null && followRes.code == 0) {
                    // An empty profile list still counts as success and passes a null entity into
                    // UserInfoWithAuth.
                    val item: BriefProfileEntity? = profileRes.list.firstOrNull()
                    onSuccess(
                        UserInfoWithAuth(
                            item,
                            res,
                            userId,
                            followRes.followType
                        )
                    )
                    // Leaving here keeps onFail from also running after onSuccess.
                    return@async
                }
                onFail()
            }
        }
    }

    /**
     * Permission request for the current user from UserConfigs against buid and hUid in roomId;
     * live type and permission id are fixed at 0 and 1.
     */
    fun getPermissionUse(
        buid: Long,
        hUid: Long,
        roomId: Long
    ): LiveData<Resource<PermissionUse.PermissionUseRes>> {
        return this.liveRespostitory.getPermissionUse(
            PermissionUse.PermissionUseReq.newBuilder()
                .setZuid(UserConfigs.getUid())
                .setBuid(buid).setLiveType(
                    0
                )
                .setHuid(hUid).setRoomId(roomId).setPermissionId(1)
                .build()
        )
    }

    /**
     * Observable counterpart of followTypeCall for callers that watch LiveData instead of
     * blocking.
     */
    fun getFollowType(followId: Long): LiveData<Resource<FollowType.FollowTypeRes>> {
        return this.followRepository.getFollowType(
            FollowType.FollowTypeReq.newBuilder()
                .setFuid(followId)
                .build()
        )
    }

    /**
     * Observable counterpart of getBaseUserProfileInfoByCall for a single uid.
     */
    fun getBriefProfile(uid: Long): LiveData<Resource<BriefProfileRes>> {
        return this.briefProfileRespository.getBriefProfile(
            UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
                .addUids(uid).build()
        )
    }

    /**
     * Each live unique id set here makes contributorLiveData issue a new request; while it holds
     * no value, contributorLiveData emits nothing.
     */
    val contributorReq: MutableLiveData<String> = MutableLiveData<String>()

    // Text for the room's chat input (e.g. "@name "), shared by the overlay's views.
    private val inputText = MutableLiveData<String>()
    /**
     * Returns the mutable holder itself, so any caller can set text that every observer sees.
     */
    fun getInputText(): MutableLiveData<String> = inputText

    // Top 5 contributors of the live room currently set in contributorReq
    val contributorLiveData: LiveData<Resource<MallLiveContribution.MallLiveContributionres>> =
        contributorReq.switchMap { liveUniqueId ->
            contributorRespostitory.getContributor(
                MallLiveContribution.MallLiveContributionreq.newBuilder()
                    .setLiveUniqueId(liveUniqueId)
                    .setTopNum(5)
                    .build()
            )
        }


    /**
     * One-off contributor request with top number 0 instead of the 5 used by contributorLiveData;
     * it leaves contributorReq untouched.
     */
    fun getContributors(liveUniqueId: String): LiveData<Resource<MallLiveContribution.MallLiveContributionres>> {
        return this.contributorRespostitory.getContributor(
            MallLiveContribution.MallLiveContributionreq.newBuilder()
                .setLiveUniqueId(liveUniqueId)
                .setTopNum(0)
                .build()
        )
    }

    /**
     * Filled by field injection after the constructor runs; reading any of these properties
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var briefProfileRespository: BriefProfileRepository

    @Inject
    lateinit var followRepository: FollowRepository

    @Inject
    lateinit var liveRespostitory: LiveRepository

    @Inject
    lateinit var contributorRespostitory: ContributorRepository

    @Inject
    lateinit var profileRespository: ProfileRepository
}
