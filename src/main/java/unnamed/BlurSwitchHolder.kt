package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The user's switch that turns the no-face blur off for the peer's video (true = off); no value yet
 * counts as on. NoFaceReceiveUseCase follows it.
 */
object BlurSwitchHolder {
    val liveData = MutableLiveData<Boolean>()
}
