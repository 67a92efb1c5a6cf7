package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What the camera pipeline reports to the screens: whether the beauty filter is on (off at first). */
class CameraDataSink {
    private val beautyState = MutableLiveData(false)

    fun getBeautyState(): LiveData<Boolean> = beautyState

    fun setBeautyState(enabled: Boolean) {
        beautyState.postValue(enabled)
    }
}
