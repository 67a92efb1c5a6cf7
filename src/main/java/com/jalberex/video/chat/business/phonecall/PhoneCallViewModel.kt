package com.jalberex.video.chat.business.phonecall

import androidx.lifecycle.LiveData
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
     * Starts as false, so the blur switch is never null unless it is explicitly cleared.
     */
    private val blurLiveSource by lazy { MutableLiveData(false) }

    //摄像头未完全遮挡
    val cameraNotFullLive: LiveData<Boolean> = MutableLiveData<Boolean>()
    val cameraFullLive: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * blurSwitch has no backing field, so using it here before its declaration is fine.
     */
    init {
        registerBlurFeature()
    }

    private fun refreshFaceTips() {
        val config = NoFacePosterManager.getConfig(PhoneCallManager.multiLiveId)
        // A missing config gives null, not 0, so refreshing continues; only an explicit zero time
        // skips it.
        if (config?.time == 0L) {
            // 配置时间为0时不处理
            return
        }
        // An unset switch counts as on.
        val blurSwitchValue = blurSwitch.value ?: true
        // Only state 1 means a face is present; null or any other value counts as no face.
        val isHaveFace = NoFaceReceiveUseCase.instance.blurStateLiveData.value == 1
        PPLog.i(TAG, "isCameraFull:$blurSwitchValue,hasFace:$isHaveFace")
        // With the switch on and no face, only cameraFullLive shows; with it off and no face, only
        // cameraNotFullLive shows; with a face, both are hidden.
        when {
            blurSwitchValue && !isHaveFace -> {
                setLiveValue(cameraNotFullLive, false)
                setLiveValue(cameraFullLive, true)
            }

            !blurSwitchValue && !isHaveFace -> {
                setLiveValue(cameraNotFullLive, true)
                setLiveValue(cameraFullLive, false)
            }

            else -> {
                setLiveValue(cameraNotFullLive, false)
                setLiveValue(cameraFullLive, false)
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

        // Null values are ignored, and tips refresh only while the call is ON_THE_LINE.
        commonHelper.observe(blurSwitch) {
            it ?: return@observe
            if (PhoneCallManager.callState.value != PhoneCallManager.CallState.ON_THE_LINE) {
                return@observe
            }
            refreshFaceTips()

        }

        commonHelper.observe(NoFaceReceiveUseCase.instance.blurStateLiveData) { state ->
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

    /**
     * A null switch counts as on, so toggling it gives false.
     */
    fun toggleBlur() {
        val value = blurSwitch.value ?: true
        setLiveValue(blurSwitch, !value)
    }

    fun setBlurSwitch(isOpen: Boolean) {
        setLiveValue(blurSwitch, isOpen)
    }

    companion object {
        private const val TAG = "PhoneCallViewModel"
    }

    fun fetchMultilivePrice(rid: Long) =
        repository.multilivePrice(MultilivePrice.MultilivePriceReq.newBuilder().setRid(rid).build())


}
