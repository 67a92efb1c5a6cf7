/*
 * Loads gift lists for three scenes and passes send requests straight to the injected repository.
 * Each list has a private String trigger mapped with switchMap, so every new trigger value starts
 * a fresh getGiftList call and the public result follows only the latest one. selectByType and
 * requestLiveGift feed those triggers. selectedGift, typeData and visibleFlag are plain holders
 * that the screens share through this view model.
 */
package com.lorsalin.live.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.MallLabelGiftList
import com.belderia.pepper.proto.MallLiveGiftSend
import com.belderia.pepper.proto.MallVoiceRoomGiftSend
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.voice.vo.VoiceGiftSendReq
import javax.inject.Inject
import unnamed.CommonGiftRepository
import unnamed.Resource

class CommonGiftViewModel @Inject constructor(
    private val commonGiftRepository: CommonGiftRepository,
) : BaseViewModel() {
    val selectedGift: MutableLiveData<LiveGiftEntity> = MutableLiveData()
    val typeData = MutableLiveData<Int>()
    val visibleFlag = MutableLiveData<Boolean?>()

    private val liveGift = MutableLiveData<String>()
    /**
     * switchMap runs only while liveGiftResult has an active observer. Setting the trigger again,
     * even to the same string, drops the previous request's LiveData and builds a new one.
     */
    val liveGiftResult = liveGift.switchMap { this.buildLiveGiftRequest(it) }

    private val imGift = MutableLiveData<String>()
    val imGiftResult = imGift.switchMap { this.buildImGiftRequest(it) }

    private val voiceGift = MutableLiveData<String>()
    val voiceGiftResult = voiceGift.switchMap { this.buildVoiceGiftRequest(it) }

    private fun buildVoiceGiftRequest(liveUniqueId: String): LiveData<Resource<GiftLabelRes>> {
        // Records when a list was last requested. The live path does the same, and the IM path
        // does not.
        LiveHelper.lastGiftListUpdateMs = System.currentTimeMillis()
        val request = MallLabelGiftList.LabelGiftListReq.newBuilder()
            .setScene(4)
            .apply {
                // With an empty id the field is left unset in the request.
                if (liveUniqueId.isNotEmpty()) {
                    setLiveUniqueId(liveUniqueId)
                }
            }
            .build()
        return commonGiftRepository.getGiftList(request)
    }

    private fun buildImGiftRequest(liveUniqueId: String?): LiveData<Resource<GiftLabelRes>> {
        val request = MallLabelGiftList.LabelGiftListReq.newBuilder()
            .setScene(1)
            .build()
        return commonGiftRepository.getGiftList(request)
    }

    private fun buildLiveGiftRequest(liveUniqueId: String): LiveData<Resource<GiftLabelRes>> {
        LiveHelper.lastGiftListUpdateMs = System.currentTimeMillis()
        val request = MallLabelGiftList.LabelGiftListReq.newBuilder()
            .setScene(2)
            .apply {
                if (liveUniqueId.isNotEmpty()) {
                    setLiveUniqueId(liveUniqueId)
                }
            }
            .build()
        return commonGiftRepository.getGiftList(request)
    }

    fun requestLiveGift(liveUniqueId: String = "") {
        // postValue may be called off the main thread. If it is called twice before the main
        // thread runs, only the last id is used.
        liveGift.postValue(liveUniqueId)
    }

    fun sendLiveGift(req: MallLiveGiftSend.MallLiveGiftSendReq): LiveData<Resource<MallLiveGiftSend.MallLiveGiftSendRes>> {
        return commonGiftRepository.sendLiveGift(req)
    }

    fun sendVoiceGift(req: VoiceGiftSendReq): LiveData<Resource<MallVoiceRoomGiftSend.Res>> {
        return commonGiftRepository.sendVoiceGift(req)
    }

    /**
     * Type 1 loads the IM list (scene 1), type 2 the live list (scene 2), and any other value,
     * such as 0 or 3, the voice list (scene 4). Each branch sets its trigger to an empty string,
     * so no live id is sent. It uses setValue, so it must run on the main thread.
     */
    fun selectByType(type: Int): LiveData<Resource<GiftLabelRes>> {
        when (type) {
            1 -> {
                imGift.value = ""
                return imGiftResult
            }

            2 -> {
                liveGift.value = ""
                return liveGiftResult
            }

            else -> {
                voiceGift.value = ""
                return voiceGiftResult
            }
        }
    }

}
