/*
 * Builds protobuf request messages for live-stream screens and passes them to the contributor,
 * live, follow and brief-profile repositories, returning whatever those repositories return. Two
 * request inputs, a contributor id and a room uid, are MutableLiveData that switchMap into
 * repository results, so each new value swaps the observed source for a fresh request. The follow
 * and profile repositories are field-injected, so getFollowType and getBriefProfile work only
 * after injection has filled them.
 */
package com.lorsalin.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.FollowType
import com.belderia.pepper.proto.LiveRoomInfo
import com.belderia.pepper.proto.MallLiveContribution
import com.belderia.pepper.proto.PermissionUse
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.common.UserConfigs
import com.lorsalin.live.business.LiveRepository
import javax.inject.Inject
import unnamed.BriefProfileRepository
import unnamed.ContributorRepository
import unnamed.FollowRepository

open class LiveBaseViewModel @Inject constructor(contributorRespostitory: ContributorRepository, liveRespostitory: LiveRepository) : BaseViewModel() {

    private val contributorRespostitory: ContributorRepository = contributorRespostitory
    private val liveRespostitory : LiveRepository = liveRespostitory

    @Inject
    lateinit var briefProfileRespository: BriefProfileRepository

    @Inject
    lateinit var followRepository: FollowRepository

    val contributorReq = MutableLiveData<String>()
    /**
     * switchMap calls requestContributor only once contributorReq has a value and the result is
     * observed; each new id drops the source for the previous one.
     */
    val contributorLiveData =
        contributorReq.switchMap { req -> requestContributor(req) }

    val liveRoomInfoReq = MutableLiveData<Long>()
    val liveRoomInfoLiveData = liveRoomInfoReq.switchMap { uid -> requestLiveInfo(uid) }

    /**
     * Asks for the top 5 contributors, while the public getContributor sends 0 as the count.
     */
    private fun requestContributor(req: String) = contributorRespostitory.getContributor(
        MallLiveContribution.MallLiveContributionreq.newBuilder()
            .setLiveUniqueId(req)
            .setTopNum(5)
            .build()
    )

    /**
     * A null uid is sent as 0, so clearing liveRoomInfoReq still issues a request for uid 0.
     */
    private fun requestLiveInfo(uid: Long?) = liveRespostitory.getLiveRoomInfo(
        LiveRoomInfo.LiveRoomInfoReq.newBuilder()
            .setUid(uid ?: 0)
            .build()
    )

    /**
     * 获取关注状态
     */
    fun getFollowType(followId: Long) = followRepository.getFollowType(
        FollowType.FollowTypeReq.newBuilder()
            .setFuid(followId).build()
    )

    /**
     * 获取用户简要资料
     */
    fun getBriefProfile(uid: Long) = briefProfileRespository.getBriefProfile(
        UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
            .addUids(uid)
            .build()
    )

    /**
     * Unlike contributorLiveData, each call builds a new request and returns a new result, so each
     * caller must observe the value it gets back.
     */
    fun getContributor(liveUniqueId: String) = contributorRespostitory.getContributor(
        MallLiveContribution.MallLiveContributionreq.newBuilder()
            .setLiveUniqueId(liveUniqueId)
            .setTopNum(0)
            .build())

    /**
     * The requesting user's id comes from UserConfigs.getUid(), while live type 0 and permission
     * id 1 are fixed in every request.
     */
    fun requestPermission(buid: Long, hUid: Long, roomId: Long) =
        liveRespostitory.getPermissionUse(
            PermissionUse.PermissionUseReq.newBuilder()
                    .setZuid(UserConfigs.getUid())
                    .setBuid(buid)
                    .setLiveType(0)
                    .setHuid(hUid)
                    .setRoomId(roomId)
                    .setPermissionId(1)
                    .build()
        )
}
