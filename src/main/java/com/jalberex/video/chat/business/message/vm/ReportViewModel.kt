/*
 * Drives block, report and unfriend actions for a user. Checking, adding and removing a block are
 * request-driven: a caller posts a request into one of the three MutableLiveData fields, and the
 * matching result LiveData, built with switchMap when the object is created, runs the
 * BlockRepository call for it. The report, appeal and unfriend calls return repository LiveData
 * directly. recordBlock and recordUnblock only edit the local UidListCache.
 */
package com.jalberex.video.chat.business.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.FollowBlockAdd
import com.belderia.pepper.proto.FollowBlockCancel
import com.belderia.pepper.proto.FollowBlockType
import com.belderia.pepper.proto.FriendCancel
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserReport
import com.jalberex.video.chat.api.AbsentLiveData
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.BlockRepository
import unnamed.FriendRepository
import javax.inject.Inject
import unnamed.Resource
import unnamed.UidListCache

class ReportViewModel @Inject constructor(
    val friendRepository: FriendRepository,
    val repository: BlockRepository
) : BaseViewModel() {

    /**
     * checkBlockResult is bound to the MutableLiveData assigned here at construction. Assigning a
     * new one to this var later does not rewire the result, so new requests need to be posted into
     * the existing instance.
     */
    var checkBlockReq: MutableLiveData<FollowBlockType.BlockTypeReq> = MutableLiveData()
    val checkBlockResult: LiveData<Resource<FollowBlockType.BlockTypeRes>> =
        Transformations.switchMap(checkBlockReq) { req ->
            checkBlockData(req)
        }

    private fun checkBlockData(req: FollowBlockType.BlockTypeReq): LiveData<Resource<FollowBlockType.BlockTypeRes>> {
        // When checkBlockReq currently holds null, an AbsentLiveData is returned and the
        // repository is not called.
        return if (checkBlockReq.value == null) {
            AbsentLiveData.create()
        } else {
            repository.checkBlock(req)
        }
    }

    var addBlockReq: MutableLiveData<FollowBlockAdd.FollowBlockAddReq> = MutableLiveData()
    val addBlockResult: LiveData<Resource<FollowBlockAdd.FollowBlockAddRes>> =
        Transformations.switchMap(addBlockReq) { req ->
            addBlockData(req)
        }

    private fun addBlockData(req: FollowBlockAdd.FollowBlockAddReq): LiveData<Resource<FollowBlockAdd.FollowBlockAddRes>> {
        // This uses the same guard as checkBlockData: a null in addBlockReq gives AbsentLiveData
        // instead of an addBlock call.
        return if (addBlockReq.value == null) {
            AbsentLiveData.create()
        } else {
            repository.addBlock(req)
        }
    }

    var removeBlockReq: MutableLiveData<FollowBlockCancel.FollowBlockCancelReq> = MutableLiveData()
    val removeBlockResult: LiveData<Resource<FollowBlockCancel.FollowBlockCancelRes>> =
        Transformations.switchMap(removeBlockReq) { req ->
            removeBlockData(req)
        }

    private fun removeBlockData(req: FollowBlockCancel.FollowBlockCancelReq): LiveData<Resource<FollowBlockCancel.FollowBlockCancelRes>> {
        // This uses the same guard for removal: a null request gives AbsentLiveData and no
        // removeBlock call.
        return if (removeBlockReq.value == null) {
            AbsentLiveData.create()
        } else {
            repository.removeBlock(req)
        }
    }

    /**
     * 用户反馈申诉
     */
    fun reviewReportCall(req: ReviewReportViolation.ReportViolationReq): LiveData<Resource<ReviewReportViolation.ReportViolationRes>> {
        return repository.reviewReport(req)
    }

    /**
     * 用户举报
     */
    fun reportUserCall(uid: Long, reason: String): LiveData<Resource<UserReport.UserReportRes>> {
        // The reason text is sent unchanged together with the reported uid.
        return repository.reportUser(
            UserReport.UserReportReq.newBuilder()
                .setReason(reason)
                .setUid(uid)
                .build()
        )
    }

    /**
     * 拉黑
     */
    fun recordBlock(uid: Long) {
        // Only the local UidListCache changes and no block request is sent; the repository call
        // goes through addBlockReq instead.
        UidListCache.addUid(uid)
    }

    fun cancelFriendCall(uid: Long): LiveData<Resource<FriendCancel.FriendCancelRes>> {
        return friendRepository.cancelFriend(
            FriendCancel.FriendCancelReq.newBuilder()
                .setFriendUid(uid)
                .build()
        )
    }

    /**
     * 取消拉黑
     */
    fun recordUnblock(uid: Long) {
        // Only the local UidListCache changes; the repository removal goes through removeBlockReq.
        UidListCache.removeUid(uid)
    }
}
