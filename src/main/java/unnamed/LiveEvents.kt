package unnamed

import androidx.lifecycle.MutableLiveData

/** App-wide live-room events: the live state changed (true / false) while a room is shown. */
object LiveEvents {
    private val liveState = MutableLiveData<Resource<Boolean>>()

    fun liveStateEvent(): MutableLiveData<Resource<Boolean>> = liveState
}
