/*
 * A singleton that turns incoming face-check chat messages into LiveData states controlling a
 * picture blur for the current multi-live id. init registers forever-observers on ChatCenter
 * messages and BlurSwitchHolder. handleVideoCheck then publishes haveFace into blurStateLiveData
 * and sets blurEnabledLiveData to the inverse of the blur switch, while handleBlurChange keeps
 * that inverse in step when the switch changes. Both handlers stop when the configured time for
 * the current id is zero or less. startReceive adds the current id to the never-blur set, which
 * silences face-check handling for that id until clear or removeNeverBlur removes it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig

/**
 * 接收方 检测无人脸消息
 */
object NoFaceReceiveUseCase {

    private var currentMultiLiveId = 0L

    val instance: NoFaceReceiveUseCase get() = this

    /** Whether the peer's picture is blurred while no face is seen (blurEnabledLiveData). */
    val blurSwitch get() = blurEnabledLiveData

    /** 1 while face-check messages are acted on. */
    val receiveMode = MutableLiveData<Int>(1)

    /**
     * Call this once. Each call adds another pair of forever-observers, so every event would be
     * handled once per call.
     */
    fun init() = observeEvents()

    fun clear(multiLiveId: Long) = removeNeverBlur(multiLiveId)
    private const val TAG = "NoFaceReceiveUseCase"

    /**
     * 无人脸图片显示控制
     */
    val blurStateLiveData = MutableLiveData<Int>(1)

    /**
     * 图片模糊处理控制
     */
    val blurEnabledLiveData = MutableLiveData<Boolean>()

    /**
     * The multi-live ids whose face-check messages are no longer acted on.
     */
    private val neverBlurMultiLiveIds = HashSet<Long>()

    /**
     * 当前多播Id获取
     */
    val multiLiveId: Long
        get() = currentMultiLiveId

    /**
     * @param multiLiveId
     * 查询当前多播ID是否移除过无人脸弹框
     */
    fun isNeverBlur(multiLiveId: Long) = neverBlurMultiLiveIds.contains(multiLiveId)

    /**
     * 重置无人脸状态，并将当前多播Id加入不再模糊的集合
     */
    fun startReceive() {
        blurStateLiveData.value = 1
        neverBlurMultiLiveIds.add(multiLiveId)
        // The Elvis makes an unset switch count as false, so blur ends up enabled.
        blurEnabledLiveData.value = !(BlurSwitchHolder.liveData.value
            ?: false)
    }

    /**
     * 移除不再检测无人脸的多播Id
     * @param multiLiveId Long
     */
    fun removeNeverBlur(multiLiveId: Long) {
        neverBlurMultiLiveIds.remove(multiLiveId)
    }

    /**
     * 更新多播Id
     * 为0时跳过更新操作
     * @param value Long
     */
    fun setMultiLiveId(value: Long) {
        // Zero is ignored, so the last non-zero id stays current. For example, setMultiLiveId(0)
        // after setMultiLiveId(42) keeps 42.
        if (value == 0L) return
        currentMultiLiveId = value
        PPLog.i(TAG, "update multiLiveId:$value")
    }

    const val FACE_CHECK_CMD = 2096
    fun observeEvents() {
        ChatCenter.chatEntityLiveData.observeForever { chatEntity ->
            handleVideoCheck(chatEntity)
        }
        BlurSwitchHolder.liveData.observeForever { switch ->
            handleBlurChange(switch)
        }
    }

    private fun handleVideoCheck(chatEntity: ChatEntity?) {
        if (chatEntity == null || chatEntity.cmd != FACE_CHECK_CMD) return

        val configTime = NoFacePosterManager.getConfig(multiLiveId)?.time
        PPLog.i(TAG, "startReceive,multiLiveId:${multiLiveId},configTime:$configTime")
        // A missing config counts as 5 and lets handling continue. Only a configured time of 0 or
        // less stops here.
        if ((configTime ?: 5) <= 0) {
            // 时间为0，不处理无人脸逻辑
            return
        }

        PPLog.i(
            TAG,
            "multiLiveId:${multiLiveId} ,cmd:${chatEntity.cmd},sendUid:${chatEntity.sendUid},neverBlurMap:${neverBlurMultiLiveIds}"
        )
        // Own messages, a zero current id, and ids already in neverBlurMultiLiveIds are all skipped
        // before parsing.
        if (chatEntity.sendUid == UserConfig.uid) return

        if (multiLiveId == 0L) return

        if (neverBlurMultiLiveIds.contains(multiLiveId)) return
        var imBody: AigIMContent.VideoCheckFace? = null
        // A body that fails to parse is logged, and imBody stays null, so both LiveData values are
        // left unchanged.
        try {
            imBody = AigIMContent.VideoCheckFace.parseFrom(chatEntity.body)
        } catch (e: Exception) {
            PPLog.e(TAG, e.localizedMessage)
        }
        imBody?.let {
            PPLog.i(TAG, "imBody:${imBody}")
            blurStateLiveData.value = it.haveFace
            blurEnabledLiveData.value = !(BlurSwitchHolder.liveData.value
                ?: false)
        }
    }

    private fun handleBlurChange(switch: Boolean) {
        val configTime = NoFacePosterManager.getConfig(multiLiveId)?.time
        if ((configTime ?: 5) <= 0) {
            // 时间为0，不处理无人脸逻辑
            return
        }
        blurEnabledLiveData.value = !switch
    }
}
