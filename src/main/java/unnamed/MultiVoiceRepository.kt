package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallLabelGiftList.LabelGiftListReq
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendReq
import com.belderia.pepper.proto.MallLiveGiftSend.MallLiveGiftSendRes
import com.belderia.pepper.proto.MallVoiceRoomGiftSend
import com.belderia.pepper.proto.MultiRoomAfresh.MultiRoomAfreshReq
import com.belderia.pepper.proto.MultiRoomAfresh.MultiRoomAfreshRes
import com.belderia.pepper.proto.MultiRoomAggree.MultiRoomAggreeReq
import com.belderia.pepper.proto.MultiRoomAggree.MultiRoomAggreeRes
import com.belderia.pepper.proto.MultiRoomApply.MultiRoomApplyReq
import com.belderia.pepper.proto.MultiRoomApply.MultiRoomApplyRes
import com.belderia.pepper.proto.MultiRoomClose.MultiRoomCloseReq
import com.belderia.pepper.proto.MultiRoomClose.MultiRoomCloseRes
import com.belderia.pepper.proto.MultiRoomInto.MultiRoomIntoReq
import com.belderia.pepper.proto.MultiRoomInto.MultiRoomIntoRes
import com.belderia.pepper.proto.MultiRoomInvite.MultiRoomInviteReq
import com.belderia.pepper.proto.MultiRoomInvite.MultiRoomInviteRes
import com.belderia.pepper.proto.MultiRoomMute.MultiRoomMuteReq
import com.belderia.pepper.proto.MultiRoomMute.MultiRoomMuteRes
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.lorsalin.voice.vo.MultiRoomAgreeEntity
import com.lorsalin.voice.vo.MultiRoomApplyEntity
import com.lorsalin.voice.vo.MultiRoomInviteEntity
import com.lorsalin.voice.vo.MultiRoomMuteEntity
import com.lorsalin.voice.vo.MultiVoiceIntoResEntity
import com.lorsalin.voice.vo.VoiceGiftSendReq
import javax.inject.Inject

/** The voice room's calls; gifts go through the common gift repository's service. */
class MultiVoiceRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MultiVoiceService,
    private val giftRepository: CommonGiftRepository
) {
    private fun <Q, R> call(create: () -> LiveData<ApiResult<Q>>, map: (Q) -> R): LiveData<Resource<R>> =
        object : SNBResource<Q, R>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<Q>> = create()

            override fun processResponse(response: ApiResponse<Q>): R = map(response.body)
        }.result

    fun multiVoiceInto(req: MultiRoomIntoReq): LiveData<Resource<MultiVoiceIntoResEntity>> =
        call<MultiRoomIntoRes, MultiVoiceIntoResEntity>({ service.multiRoomInto(req) }) { MultiVoiceIntoResEntity(it) }

    fun invite(req: MultiRoomInviteReq): LiveData<Resource<MultiRoomInviteEntity>> =
        call<MultiRoomInviteRes, MultiRoomInviteEntity>({ service.multiRoomInvite(req) }) { MultiRoomInviteEntity(it) }

    fun apply(req: MultiRoomApplyReq): LiveData<Resource<MultiRoomApplyEntity>> =
        call<MultiRoomApplyRes, MultiRoomApplyEntity>({ service.multiRoomApply(req) }) { MultiRoomApplyEntity(it) }

    fun agree(req: MultiRoomAggreeReq): LiveData<Resource<MultiRoomAgreeEntity>> =
        call<MultiRoomAggreeRes, MultiRoomAgreeEntity>({ service.multiRoomAgree(req) }) { MultiRoomAgreeEntity(it) }

    fun mute(req: MultiRoomMuteReq): LiveData<Resource<MultiRoomMuteEntity>> =
        call<MultiRoomMuteRes, MultiRoomMuteEntity>({ service.multiRoomMute(req) }) { MultiRoomMuteEntity(it) }

    fun closeRoom(req: MultiRoomCloseReq): LiveData<Resource<MultiRoomCloseRes>> =
        call<MultiRoomCloseRes, MultiRoomCloseRes>({ service.multiRoomClose(req) }) { it }

    fun afreshRoom(req: MultiRoomAfreshReq): LiveData<Resource<MultiRoomAfreshRes>> =
        call<MultiRoomAfreshRes, MultiRoomAfreshRes>({ service.multiRoomAfresh(req) }) { it }

    /** The gift list of scene 4 (voice room). */
    fun getGiftList(req: LabelGiftListReq): LiveData<Resource<GiftLabelRes>> = giftRepository.getGiftList(req)

    fun sendLiveGift(req: MallLiveGiftSendReq): LiveData<Resource<MallLiveGiftSendRes?>?> =
        giftRepository.sendLiveGift(req) as LiveData<Resource<MallLiveGiftSendRes?>?>

    fun sendVoiceGift(req: VoiceGiftSendReq): LiveData<Resource<MallVoiceRoomGiftSend.Res?>?> =
        giftRepository.sendVoiceGift(req) as LiveData<Resource<MallVoiceRoomGiftSend.Res?>?>
}
