/*
 * Turns plain arguments from the messaging screens into protobuf requests and hands each one to a
 * repository, returning that repository's LiveData of Resource for the caller to observe. Friend
 * add, cancel and search go through FriendRepository, while profiles, content filtering, strategy
 * messages and translation go through MessageRepository. consumeMatchRecord is the one path
 * without LiveData: it reads and writes the match-record DAO directly and returns a record at
 * once. The class keeps no state between calls.
 */
package com.jalberex.video.chat.business.message.vm

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FriendAdd
import com.belderia.pepper.proto.FriendCancel
import com.belderia.pepper.proto.FriendSearch
import com.belderia.pepper.proto.ShumeiFilter
import com.belderia.pepper.proto.UserBatchProfileGet
import com.belderia.pepper.proto.UserStrategyQMsgSubmit
import com.belderia.pepper.proto.UserTranslate
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.vo.MatchRecordEntity
import unnamed.AppConfig
import unnamed.AppExecutors
import unnamed.FriendRepository
import javax.inject.Inject
import unnamed.MatchRecordDao
import unnamed.MessageRepository
import unnamed.Resource

class MessageViewModel @Inject constructor(
    val repository: MessageRepository,
    val friendRepository: FriendRepository,
    val sameRespository: SameCityRepository,
    val appExecutors: AppExecutors,
    private val repo: MatchRecordDao
) : BaseViewModel() {

    /**
     * Uid and channel are copied into the request unchanged.
     */
    fun addFriendCall(uid: Long, channel: Int): LiveData<Resource<FriendAdd.FriendAddRes>> {
        return friendRepository.addFriend(
            FriendAdd.FriendAddReq.newBuilder()
                .setFriendUid(uid)
                .setFriendChannel(channel)
                .build()
        )
    }

    fun cancelFriendCall(uid: Long): LiveData<Resource<FriendCancel.FriendCancelRes>> {
        return friendRepository.cancelFriend(
            FriendCancel.FriendCancelReq.newBuilder()
                .setFriendUid(uid)
                .build()
        )
    }

    /**
     * All uids go into one batch request, so a single Resource covers the whole list.
     */
    fun fetchBriefProfileCall(uids: List<Long>): LiveData<Resource<BriefProfileRes>> {
        return repository.getBaseUserProfile(
            UserBatchProfileGet.UserBatchProfileGetReq.newBuilder()
                .addAllUids(uids)
                .setQueryLabels(1)
                .build()
        )
    }

    /**
     * Marks the latest match record of [uid] as consumed (bit 4) when it has a like status.
     */
    fun consumeMatchRecord(uid: Long): MatchRecordEntity? {
        // Only the last entry of the list the DAO returns is examined; any earlier records for the
        // same uid are left as they are.
        val list = repo.getByUserId(uid)
        if (list.isEmpty()) return null
        val item = list.last()
        val status = item.likeStatus
        // Only statuses 1 to 3 are changed. For example, status 2 becomes 2 or 4 = 6. A status
        // that already has bit 4 set, such as 6, fails this test, so a second call for the same
        // record returns null.
        if (status == 3 || status == 2 || status == 1) {
            val newStatus = status or 4
            repo.updateLikeStatus(item.id, newStatus)
            // The returned item is the entity read before the update, so its likeStatus still
            // holds the old value.
            return item
        }
        return null
    }

    fun checkContentShumeiCall(
        type: Int,
        content: String,
        receiveId: Long
    ): LiveData<Resource<ShumeiFilter.ShumeiFilterRes>> {
        // Sender uid, nickname and device tag are read from UserConfig and AppConfig at call time;
        // only type, content and receiver come from the arguments.
        return repository.checkShumeiFilter(
            ShumeiFilter.ShumeiFilterReq.newBuilder()
                .setContent(content)
                .setType(type)
                .setUserId(UserConfig.getUidLong()).setNickname(UserConfig.username)
                .setReceiveUserId(receiveId).setSmDeviceId(AppConfig.smdTag)
                .build()
        )
    }

    fun searchFriendCall(uid: Long): LiveData<Resource<FriendSearch.FriendSearchRes>> {
        return friendRepository.searchFriend(
            FriendSearch.FriendSearchReq.newBuilder()
                .setSearchedUid(uid)
                .build()
        )
    }

    /**
     * Builds no request of its own and returns the same LiveData as submitStrategyQMsgCall.
     */
    fun submitStrategyQMsg(req: UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq) = submitStrategyQMsgCall(req)

    fun submitStrategyQMsgCall(req: UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq): LiveData<Resource<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes>> {
        return repository.submitStrategyQMsg(req)
    }

    /**
     * Every text in the list goes into one request with the same source and target language codes.
     */
    fun translateCall(
        fromCode: String,
        receiveCode: String,
        list: List<String>
    ): LiveData<Resource<UserTranslate.UserTranslateRes>> {
        return repository.translate(
            UserTranslate.UserTranslateReq.newBuilder()
                .setSourceLang(fromCode)
                .setTargetLang(receiveCode)
                .addAllSourceTexts(list)
                .build()
        )
    }
}
