package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalberex.video.chat.camera.face.vo.NoFacePostCallBackWrapper

/**
 * The no-face check of calls and matches: per call its config (time = seconds of no face before
 * the picture is blurred; 0 turns the check off) and the screen that reports its preview size.
 * Also named NoFaceBlurManager / NoFaceConfigManager by its callers.
 */
object NoFacePosterManager {

    class NoFaceConfig(val time: Long)

    private val configs = HashMap<Long, NoFaceConfig>()
    private val callbacks = HashMap<Long, NoFacePostCallBackWrapper>()

    /** 1 while the blur of a faceless picture is on. */
    val blurState = MutableLiveData(1)

    /** True while the other side's picture shows no face (VideoCheckFace haveFace 0). */
    val noFaceState: LiveData<Boolean> = NoFaceReceiveUseCase.blurStateLiveData.map { it == 0 }

    fun init() {
        configs.clear()
        callbacks.clear()
    }

    fun start(multiLiveId: Long) {
        configs[multiLiveId] = NoFaceConfig(FaceDetectManager.config.checkFaceTime.toLong())
    }

    fun getConfig(multiLiveId: Long): NoFaceConfig? = configs[multiLiveId]

    fun register(callback: NoFacePostCallBackWrapper) {
        callbacks[callback.multiLiveId] = callback
        if (!configs.containsKey(callback.multiLiveId)) start(callback.multiLiveId)
    }

    fun setCallback(callback: NoFacePostCallBackWrapper) = register(callback)

    fun unregister(multiLiveId: Long) {
        callbacks.remove(multiLiveId)
        configs.remove(multiLiveId)
    }
}
