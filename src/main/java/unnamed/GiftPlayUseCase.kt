/*
 * Listens to incoming IM chat entities and turns gift messages exchanged between the current user
 * and receiveId into two LiveData events. Call start() to subscribe and close() to drop the
 * subscription. For each matching gift, the play event is posted first. The left-side display
 * entity follows, built from the user's own config or from the other user's brief profile. The
 * shared chat LiveData is then reset to null. receiveId must be set before messages arrive, or
 * every gift is logged and dropped.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.gift.vo.MultiGiftPlayVo
import com.jalberex.video.chat.business.common.DisposableBag
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.common.UserConfig
import com.lorsalin.live.gift.vo.LeftShowEntity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 处理 IM 礼物消息的 use case
 */
open class GiftPlayUseCase @Inject constructor(
    private val briefProfileRepo: BriefProfileRepository,
) : BaseProfileUseCase() {
    companion object {
        private const val TAG = "GiftPlayUseCase"
    }

    /***
     * 收送礼物
     */
    val leftShowLiveData: LiveData<Resource<LeftShowEntity>> by lazy {
        MutableLiveData()
    }

    /** The gifts to show on the left, as the match play state reads them. */
    val giftEvent: LiveData<Resource<LeftShowEntity>> get() = leftShowLiveData

    /**
     * 礼物播放
     */
    val multiGiftLiveData: LiveData<Resource<MultiGiftPlayVo>> by lazy {
        MutableLiveData()
    }

    // 对方的 UID
    var receiveId: Long = 0L

    /** The IM observers of this use case; removed on [close]. */
    private val imObservers = DisposableBag()

    /**
     * Observers are cleared before the base class closes, so no chat entity reaches
     * handleGiftMessage afterwards.
     */
    override fun close() {
        imObservers.clear()
        super.close()
    }

    // region 生命周期
    fun start() {
        receiveImMessage()
    }

    // endregion

    // region IM 消息
    private fun receiveImMessage() {
        imObservers.observe(ChatCenter.chatEntityLiveData) { chatEntity ->
            handleGiftMessage(chatEntity)
        }
    }

    private fun handleGiftMessage(chatEntity: ChatEntity?) {
        chatEntity ?: return
        // 仅处理礼物消息
        if (chatEntity.cmd != 2011) return
        // receiveId defaults to 0, so until a caller assigns it no gift is shown.
        if (receiveId == 0L) {
            PPLog.e(TAG, "receiveId 为空")
            return
        }
        // The cast is unchecked against cmd, so a message with cmd 2011 but another payload type
        // throws ClassCastException here.
        val gift = chatEntity.msg as AigIMContent.MsgGift
        // 礼物是我发送给对方的
        var showedToMe = false
        // 礼物是对方发送给我的
        var showedToOthers = false
        // 发送礼物的用户是否为自己
        if (chatEntity.sendUid == UserConfig.uid && chatEntity.chatWithId == receiveId) {
            showedToMe = true
        }
        // 发送礼物的用户是否为对方
        if (chatEntity.sendUid == receiveId && chatEntity.chatWithId == UserConfig.uid) {
            showedToOthers = true
        }
        // Gifts between any other pair of users are ignored.
        if (!showedToMe && !showedToOthers) return

        scope.launch {
            // The flag tells the player whether the gift came from this user.
            postToLiveData(multiGiftLiveData, Resource(MultiGiftPlayVo(gift.giftImg, showedToMe)))
            val leftEntity =
                if (showedToMe) {
                    LeftShowEntity(
                        gift.giftId,
                        gift.giftName,
                        gift.giftImg,
                        0,
                        UserConfig.uidLong,
                        UserConfig.username ?: "",
                        UserConfig.avatar,
                        UserConfig.gender ?: 0,
                        UserConfig.vip ?: 0,
                        0,
                        "",
                    )
                } else {
                    // For an incoming gift the sender is receiveId, so that user's profile fills
                    // the entity. Missing fields fall back to empty strings, gender 1 and vip 0,
                    // whereas the own-user branch defaults gender to 0.
                    val briefProfile =
                        briefProfileRepo.getBriefProfile(receiveId)
                    LeftShowEntity(
                        gift.giftId,
                        gift.giftName,
                        gift.giftImg,
                        0,
                        receiveId,
                        briefProfile?.username ?: "",
                        briefProfile?.avatar ?: "",
                        briefProfile?.gender ?: 1,
                        briefProfile?.vip ?: 0,
                        0,
                        "",
                    )
                }
            postToLiveData(leftShowLiveData, Resource(leftEntity))

            // 处理完后清空消息
            ChatCenter.chatEntityLiveData.postValue(null)
        }
    }

    // endregion
}
