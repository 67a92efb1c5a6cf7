package unnamed

import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.camera.face.vo.HumanActionEntity

/** The face detection on the own camera picture during a call: its results, the preview size and the check config. */
object FaceDetectManager {

    /** checkFaceTime: seconds of a call after which faceless frames are uploaded for review. */
    class Config(var checkFaceTime: Int = 30)

    var config = Config()
    var previewWidth = 0
    var previewHeight = 0

    /** The latest detection result; null when the call page closes. */
    val humanAction = MutableLiveData<HumanActionEntity?>()

    /** Where the frame of a faceless check is to be saved. */
    val faceImagePath = MutableLiveData<String>()
}
