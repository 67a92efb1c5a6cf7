/*
 * View model for a live room screen. It registers the pk, rank bar and self-follow use cases with
 * its base class and keeps the current LiveInfoEntity. From that entity it builds protobuf
 * requests for ticket buying, room entry and special-live entry, and it also requests the lucky
 * gift pool; all of these go through LiveRepository. reloadIntoEntity publishes the room-entry
 * result and, on success, refreshes the pk use case from it. isSameStreamAsLast tracks stream ids
 * between calls.
 */
package com.lorsalin.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoReq
import com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes
import com.belderia.pepper.proto.MallLiveTicketBuy.MallLiveTicketBuyReq
import com.belderia.pepper.proto.MallLiveTicketBuy.MallLiveTicketBuyRes
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolReq
import com.belderia.pepper.proto.MallLuckyGiftDiamondPool.MallLuckyGiftDiamondPoolRes
import com.belderia.pepper.proto.SpecialLiveInto.SpecialLiveIntoReq
import com.belderia.pepper.proto.SpecialLiveInto.SpecialLiveIntoRes
import com.dorrivo.log.PPLog
import com.lorsalin.live.business.LiveRepository
import com.lorsalin.live.business.pk.PkUseCase
import com.lorsalin.live.business.pk.vo.PkUserInfoVo
import com.lorsalin.live.business.pk.vo.status.PkInfoVo
import com.lorsalin.live.gift.vo.LiveInfoEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.ContributorRepository
import unnamed.Resource
import unnamed.LiveRoomRankBarUseCase
import unnamed.SelfFollowUseCase
import unnamed.onSuccess

class ShowLiveViewModel @Inject constructor(
    val pkUseCase: PkUseCase,
    val selfFollowUseCase: SelfFollowUseCase,
    val liveRoomRankBarUseCase: LiveRoomRankBarUseCase,
    private val mContributorRespostitory: ContributorRepository,
    private val liveRepository: LiveRepository,
) : LiveBaseViewModel(mContributorRespostitory, liveRepository) {

    private val tag = "ShowLiveViewModel"

    init {
        addUseCase(pkUseCase)
        addUseCase(liveRoomRankBarUseCase)
        addUseCase(selfFollowUseCase)
    }

    var streamIdLiveData = MutableLiveData<String>()
    var switchedToPrivateLiveData = MutableLiveData<String>()
    // The room's notice text (what the notice board opens with), set on entering the room.
    val noticeText = MutableLiveData<String>()
    fun getNotice(): MutableLiveData<String> = noticeText

    // The follow state of the host for the top follow button: 1 followed, 2 not followed.
    fun getFollowState(): LiveData<Int> = selfFollowUseCase.followStateLiveData.map { if (it.second) 1 else 2 }
    private var countLiveData = MutableLiveData<Int>()

    /**
     * The setter stores the value first, then pushes only non-null entities to the rank bar use
     * case. Assigning null clears the field but leaves the rank bar with the last entity it
     * received.
     */
    var liveInfoEntity: LiveInfoEntity? = null
        set(value) {
            field = value
            value?.let { liveRoomRankBarUseCase.updateLiveInfo(it) }
            PPLog.i(tag, "liveInfoEntity:$liveInfoEntity")
        }
    var lastStreamId: String = ""
    var reloading: Boolean = false

    fun buyLiveTicket(ticketId: String, transactionId: String): LiveData<Resource<MallLiveTicketBuyRes>> {
        // With no entity set, the host rid falls back to 0.
        val request = MallLiveTicketBuyReq.newBuilder()
            .setLiveUniqueId(liveInfoEntity?.liveUniqueId)
            .setRid(liveInfoEntity?.uid ?: 0L)
            .setTicketId(ticketId)
            .setTransactionId(transactionId)
            .build()
        return liveRepository.buyLiveTicket(request)
    }

    fun requestLuckyGiftDiamondPool(): LiveData<Resource<MallLuckyGiftDiamondPoolRes>> {
        val request = MallLuckyGiftDiamondPoolReq.newBuilder()
            .build()
        return liveRepository.getLuckyGiftDiamondPool(request)
    }

    fun isInPk(): Boolean {
        // Returns false both when there is no pkInfo and when its pkId is blank; only a non-blank
        // pkId counts as being in a pk.
        return !pkUseCase.pkInfo?.pkId.isNullOrBlank()
    }

    fun isSpecialLive(): Boolean {
        // Only liveType 2 counts as special; a null entity gives false.
        return liveInfoEntity?.liveType == 2L
    }

    fun getSpecialLiveInto(uid: Long): LiveData<Resource<SpecialLiveIntoRes>> {
        val request = SpecialLiveIntoReq.newBuilder()
            .setHostId(uid)
            .build()
        return liveRepository.getSpecialLiveInto(request)
    }

    fun reloadIntoEntity(reloading: Boolean) {
        PPLog.i(tag, "reloadIntoEntity:$liveInfoEntity")
        // The flag is set before the request starts and is not cleared by this method.
        this.reloading = reloading
        viewModelScope.launch {
            // Each id falls back to 0 when no entity is set, so the request is still sent.
            val resultLiveData = liveRepository.loadRoomInto(
                LiveRoomIntoReq.newBuilder()
                    .setLiveType(liveInfoEntity?.liveType ?: 0L)
                    .setRoomId(liveInfoEntity?.roomId ?: 0L)
                    .setUid(liveInfoEntity?.uid ?: 0L)
                    .setIsEnableCar(1)//座驾额外参数
                    .build()
            )
            // The result is handed to roomIntoLiveData before the pk use case fields are refreshed
            // from it.
            roomIntoLiveData.postLiveValue(resultLiveData)
            resultLiveData.onSuccess {
                // On success the same response is converted three ways, into the self live info,
                // the pk user info and the pk info, replacing whatever the pk use case held
                // before.
                pkUseCase.selfLiveInfo = LiveInfoEntity(it)
                pkUseCase.pkUserInfo = PkUserInfoVo.create(it)
                pkUseCase.pkInfo = PkInfoVo.create(it)
            }
        }
    }

    /**
     *     比较本次与上次的流ID是否相同，并记录本次流ID
     */
    fun isSameStreamAsLast(streamId: String): Boolean {
        PPLog.d("LiveFragment", "本次 $streamId")
        PPLog.d("LiveFragment", "上次 $lastStreamId")
        // The comparison happens before the stored id is overwritten. For example, with
        // lastStreamId "" a call with "a" returns false, a second call with "a" returns true, and
        // a call with "b" then returns false.
        val isSame = streamId == lastStreamId
        lastStreamId = streamId
        return isSame
    }

    /**
     * reloadIntoEntity posts into this instance. Because it is a var, reassigning it would leave
     * existing observers attached to the old object.
     */
    var roomIntoLiveData: LiveData<ApiResult<LiveRoomIntoRes>> = MutableLiveData()

}
