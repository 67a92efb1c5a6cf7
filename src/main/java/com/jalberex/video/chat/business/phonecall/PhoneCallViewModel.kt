/*
 * Holds the state of a call screen: the local blur switch, the face tips derived from it, the
 * full-screen layout flag and the peer's blur. It also has thin wrappers that send translation and
 * call-price requests through the repositories. At construction, registerBlurFeature observes the
 * blur switch and the shared face state. While the call is on the line, each change runs
 * refreshFaceTips, which maps that pair onto cameraFullLive and cameraNotFullLive. remoteBlur is
 * computed separately from the peer's blur-enabled flag and face state.
 */
package com.jalberex.video.chat.business.phonecall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.belderia.pepper.proto.MultilivePrice
import com.belderia.pepper.proto.UserTranslate
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager

import javax.inject.Inject
import unnamed.MessageRepository
import unnamed.NoFacePosterManager
import unnamed.NoFaceReceiveUseCase
import unnamed.PhoneCallRepository

class PhoneCallViewModel @Inject constructor(
    val repository: PhoneCallRepository,
    val messageRepository: MessageRepository,
) : BaseViewModel() {


    /**
     * Backing store for blurSwitch; starts off.
     */
    private val blurLiveSource by lazy { MutableLiveData(false) }

    //摄像头未完全遮挡
    val cameraNotFullLive: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Declared above init so both exist before the observers registered there can call
     * refreshFaceTips.
     */
    val cameraFullLive: LiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        registerBlurFeature()
    }

    private fun refreshFaceTips() {
        val config = NoFacePosterManager.getConfig(PhoneCallManager.multiLiveId)
        // A missing config does not return here, because null?.time compares unequal to 0L; only
        // an explicit zero leaves the tips as they were.
        if (config?.time == 0L) {
            // 配置时间为0时不处理
            return
        }
        val blurSwitchValue = blurSwitch.value ?: true
        // Only a state of exactly 1 counts as a face; null or any other value counts as no face.
        val isHaveFace = NoFaceReceiveUseCase.instance.blurStateLiveData.value == 1
        PPLog.i(TAG, "isCameraFull:$blurSwitchValue,hasFace:$isHaveFace")
        // With the switch on and no face, the full-cover tip shows. With the switch off and no
        // face, the not-full tip shows. Once a face is seen, both tips are hidden.
        when {
            blurSwitchValue && !isHaveFace -> {
                cameraNotFullLive.setLiveValue(false)
                cameraFullLive.setLiveValue(true)
            }

            !blurSwitchValue && !isHaveFace -> {
                cameraNotFullLive.setLiveValue(true)
                cameraFullLive.setLiveValue(false)
            }

            else -> {
                cameraNotFullLive.setLiveValue(false)
                cameraFullLive.setLiveValue(false)
            }
        }
    }

    fun translate(
        fromCode: String,
        receiveCode: String,
        content: String,
    ) = messageRepository.translate(
            UserTranslate.UserTranslateReq.newBuilder().setSourceLang(fromCode)
                .setTargetLang(receiveCode).addSourceTexts(content).build()
        )


    /**
     * 注册模糊开关与人脸状态的监听，通话中时刷新提示
     */
    private fun registerBlurFeature() {

        PPLog.i(TAG, "registerBlurFeature")

        // Both observers drop null values and ignore changes outside ON_THE_LINE, so tips are
        // refreshed only during an active call.
        getCommonHelper().observe(blurSwitch) {
            it ?: return@observe
            if (PhoneCallManager.callState.value != PhoneCallManager.CallState.ON_THE_LINE) {
                return@observe
            }
            refreshFaceTips()

        }

        getCommonHelper().observe(NoFaceReceiveUseCase.instance.blurStateLiveData) { state ->
            state ?: return@observe
            PPLog.i(TAG, "phone status :${PhoneCallManager.callState.value}")
            if (PhoneCallManager.callState.value != PhoneCallManager.CallState.ON_THE_LINE) {
                return@observe
            }

            refreshFaceTips()
        }

    }

    val blurSwitch: LiveData<Boolean>
        get() = blurLiveSource

    fun toggleBlur() {
        // A null value counts as on, so toggling from null sets false.
        val value = blurSwitch.value ?: true
        blurSwitch.setLiveValue(!value)
    }

    fun setBlurSwitch(isOpen: Boolean) {
        blurSwitch.setLiveValue(isOpen)
    }

    companion object {
        private const val TAG = "PhoneCallViewModel"
    }

    fun fetchMultilivePrice(rid: Long) =
        repository.multilivePrice(MultilivePrice.MultilivePriceReq.newBuilder().setRid(rid).build())

    fun getCallPrice(rid: Long) = fetchMultilivePrice(rid)

    /** Whether the local camera fills the screen (the peer in the small window); a video call starts so. */
    val isCameraFullScreen: LiveData<Boolean> = MutableLiveData(true)

    fun setCameraFullScreen(full: Boolean) {
        isCameraFullScreen.setLiveValue(full)
    }

    fun switchCameraFullScreen() {
        // Null is treated as not full, so the first switch from null sets true.
        isCameraFullScreen.setLiveValue(isCameraFullScreen.value != true)
    }

    /** The local preview is blurred while the blur switch is on and no face is seen. */
    val cameraBlur: LiveData<Boolean> get() = cameraFullLive

    /** The peer's picture is blurred while its blur is enabled and no face is seen on its side. */
    val remoteBlur: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputes from the latest values of both sources. The mediator receives their changes
        // only while it has an active observer.
        val update = {
            value = NoFaceReceiveUseCase.instance.blurEnabledLiveData.value == true &&
                    NoFaceReceiveUseCase.instance.blurStateLiveData.value != 1
        }
        addSource(NoFaceReceiveUseCase.instance.blurEnabledLiveData) { update() }
        addSource(NoFaceReceiveUseCase.instance.blurStateLiveData) { update() }
    }


}
